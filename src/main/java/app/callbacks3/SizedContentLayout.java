/*
 * Re-runs UiHelpers.renderSurface with the stored size, text style and content. It passes the
 * composer argument and flags built from changed with bit 1 set.
 */
package app.callbacks3;

import app.localization.UiHelpers;

public final class SizedContentLayout implements f90.p_2 {
    public final f90.p_2 content;
    public final int changed;
    public final long size;
    public final q3.d2_2 style;

    public SizedContentLayout(long size, q3.d2_2 textStyle, f90.p_2 function2, int i) {
        this.size = size;
        this.style = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // For example, changed 4 becomes 5 before hm.a_2.f. Bits already set stay set.
        int flags = hm.a_2.f(this.changed | 1);
        UiHelpers.renderSurface(this.size, this.style, this.content, (q1.p_2) obj, flags);
        return q80.w_2.a;
    }
}
