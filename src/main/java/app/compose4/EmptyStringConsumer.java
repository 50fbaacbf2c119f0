/*
 * Accepts a String and returns Unit; a null or non-String argument throws first.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyStringConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ((String)o).getClass();
        return Unit.INSTANCE;
    }
}
