/*
 * Calls the composable c10.d_2.a with the captured modifier and callback when the composer invokes
 * this lambda.
 */
package app.core2;

public final class ComposableCallLambda implements f90.p_2 {

    public final f2.j_2 modifier;
    public final f90.l_2 onAction;
    public final int flags;

    public ComposableCallLambda(int i, f2.j_2 modifier, f90.l_2 function1) {
        this.modifier = modifier;
        this.onAction = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 viewModelLazy = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set on the stored flags before hm.a_2.f converts them.
        c10.d_2.a(this.modifier, this.onAction, viewModelLazy, hm.a_2.f(this.flags | 1));
        return q80.w_2.a;
    }
}
