/*
 * Composable lambda that emits nothing; it only calls H on the composer when r, given the low two
 * bits of changed, returns false.
 */
package app.datepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
