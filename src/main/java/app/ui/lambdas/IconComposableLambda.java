/*
 * Calls g_2.b with the stored modifier, the composer, flags from hm.a_2.f(1), and the stored value
 * as the last argument. The first constructor int is not kept.
 */
package app.ui.lambdas;

public final class IconComposableLambda implements f90.p_2 {
    public final f2.j_2 modifier;
    public final int value;

    public IconComposableLambda(int i2, int i11, f2.j_2 modifier) {
        this.modifier = modifier;
        this.value = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        int changedFlags = hm.a_2.f(1);
        g_2.b(modifier, composer, changedFlags, value);
        return q80.w_2.a;
    }
}
