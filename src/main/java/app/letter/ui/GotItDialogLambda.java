/*
 * Function3 that casts a box scope, a composer and a flag integer, then emits the "got it" action
 * string through m1.uj_2.b, or calls composer.H when composer.r returns false.
 */
package app.letter.ui;

public final class GotItDialogLambda implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        j0.a3_2 boxScope = (j0.a3_2) o;
        q1.p_2 composer = (q1.p_2) o1;
        int flags = ((Integer) o2).intValue();
        // getClass throws NullPointerException if the scope is null.
        boxScope.getClass();

        if (composer.r(flags & 1, (flags & 0x11) != 16)) {
            m1.uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.action_got_it), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
