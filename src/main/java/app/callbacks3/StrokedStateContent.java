/*
 * Re-runs r0_2.b with the six stored values in constructor order, the composer argument and flags
 * built from changed with bit 1 set.
 */
package app.callbacks3;

import app.ui6.am_2;
import app.callbacks3.r0_2;

public final class StrokedStateContent implements f90.p_2 {
    public final int changed;
    public final am_2 state;
    public final y1.h_2 host;
    public final boolean strokeStyle;
    public final g4.t0_2 theme;
    /**
     * r0_2.b receives this exact state instance, the same one the caller holds.
     */
    public final q1.v1_2 visible;
    public final dc0.h0_2 scope;

    /**
     * The boolean is stored in the field named strokeStyle and passed fourth to r0_2.b.
     */
    public StrokedStateContent(g4.t0_2 theme, am_2 state, dc0.h0_2 scope, boolean strokeStyle, q1.v1_2 visible, y1.h_2 host, int i) {
        this.theme = theme;
        this.state = state;
        this.scope = scope;
        this.strokeStyle = strokeStyle;
        this.visible = visible;
        this.host = host;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        // For example, changed 0 becomes 1 before conversion.
        int flags = hm.a_2.f(this.changed | 1);
        r0_2.b(this.theme, this.state, this.scope, this.strokeStyle, this.visible, this.host, (q1.p_2) obj, flags);
        return q80.w_2.a;
    }
}
