/*
 * Re-runs d0_2.a with the stored enabled flag and action, the composer argument and flags built
 * from the stored changed value.
 */
package app.callbacks3;

import app.callbacks3.d0_2;

public final class EnabledActionContent implements f90.p_2 {
    public final f90.a_2 action;
    public final boolean enabled;
    public final int changed;

    public EnabledActionContent(boolean z, f90.a_2 function0, int i) {
        this.enabled = z;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // Setting bit 1 with changed | 1 keeps the other bits. For example, changed 6 becomes 7
        // before hm.a_2.f.
        d0_2.a(hm.a_2.f(this.changed | 1), this.action, (q1.p_2) obj, this.enabled);
        return q80.w_2.a;
    }
}
