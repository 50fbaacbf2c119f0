/*
 * Holds a painter state and a modifier. When invoked, it ignores the integer argument and calls
 * d0_2.a with them, the composer, and flags from hm.a_2.f(49).
 */
package app.ui.lambdas;

public final class ContentWrapperLambda implements f90.p_2 {
    public final e1.c3_2 painterState;
    public final y1.h_2 modifier;

    public ContentWrapperLambda(e1.c3_2 c3_2Var, y1.h_2 h_2Var, int i2) {
        this.painterState = c3_2Var;
        this.modifier = h_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = hm.a_2.f(49);
        d0_2.a(painterState, modifier, composer, changedFlags);
        return q80.w_2.a;
    }
}
