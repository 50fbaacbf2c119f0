/*
 * Holds an e1.z_2 state, a modifier and a packed size. When invoked, it ignores the integer
 * argument and calls g_2.a with these, the composer, and flags from hm.a_2.f(1). The last
 * constructor int is not kept.
 */
package app.ui.lambdas;

public final class SizedComposableLambda implements f90.p_2 {
    public final e1.z_2 state;
    public final f2.j_2 modifier;
    public final long size;

    public SizedComposableLambda(e1.z_2 z_2Var, f2.j_2 modifier, long j11, int i2) {
        this.state = z_2Var;
        this.modifier = modifier;
        this.size = j11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = hm.a_2.f(1);
        g_2.a(state, modifier, this.size, composer, changedFlags);
        return q80.w_2.a;
    }
}
