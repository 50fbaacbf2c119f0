/*
 * Re-runs r0_2.a with the four stored values in constructor order, the composer argument and flags
 * built from changed with bit 1 set.
 */
package app.callbacks3;

import app.ui6.am_2;
import app.callbacks3.r0_2;

public final class StrokedContent implements f90.p_2 {
    public final int changed;
    public final am_2 colors;
    public final y1.h_2 shape;
    public final g4.t0_2 strokeState;
    public final y1.h_2 strokeStyle;

    /**
     * theme is stored as strokeState and host as shape. r0_2.a receives them in that same
     * constructor order.
     */
    public StrokedContent(g4.t0_2 theme, y1.h_2 host, am_2 colors, y1.h_2 strokeStyle, int i) {
        this.strokeState = theme;
        this.shape = host;
        this.colors = colors;
        this.strokeStyle = strokeStyle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // For example, changed 8 becomes 9 before hm.a_2.f.
        int flags = hm.a_2.f(this.changed | 1);
        r0_2.a(this.strokeState, this.shape, this.colors, this.strokeStyle, (q1.p_2) obj, flags);
        return q80.w_2.a;
    }
}
