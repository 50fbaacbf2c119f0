/*
 * Unboxes an Integer argument, discards it and returns Unit; null or other types throw.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ((Integer)o).intValue();
        return Unit.INSTANCE;
    }
}
