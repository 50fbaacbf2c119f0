/*
 * Calls s8_2.b with i1.m.a() and the fixed flags 48 and 12 when the changed check passes, and
 * otherwise calls H(). true ^ ((changed & 3) == 2) equals (changed & 3) != 2.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.s8_2;

public final class EmptyStateComposable implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.r(changed & 1, true ^ ((changed & 3) == 2))) {
            s8_2.b(i1.m.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
