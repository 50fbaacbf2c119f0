/*
 * Discards a String argument and returns Unit, throwing if the argument is null or not a String.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpStringConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ((String)o).getClass();
        return Unit.INSTANCE;
    }
}
