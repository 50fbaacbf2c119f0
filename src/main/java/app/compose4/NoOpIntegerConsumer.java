/*
 * Returns Unit after unboxing its Integer argument, which throws on null or a non-Integer value.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntegerConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ((Integer)o).intValue();
        return Unit.INSTANCE;
    }
}
