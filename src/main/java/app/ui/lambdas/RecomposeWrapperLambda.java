/*
 * Calls d0_2.b with a j4_2 ratio, a modifier, the composer, and flags from hm.a_2.f applied to the
 * stored changed value with bit 1 set. For example, a changed value of 6 becomes 7 before the
 * call.
 */
package app.ui.lambdas;

import app.ui5.j4_2;

public final class RecomposeWrapperLambda implements f90.p_2 {
    public final int changed;
    public final j4_2 ratio;
    public final y1.h_2 modifier;

    public RecomposeWrapperLambda(j4_2 j4_2Var, y1.h_2 h_2Var, int i2) {
        this.ratio = j4_2Var;
        this.modifier = h_2Var;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = hm.a_2.f(this.changed | 1);
        d0_2.b(ratio, modifier, composer, changedFlags);
        return q80.w_2.a;
    }
}
