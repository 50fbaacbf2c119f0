/*
 * Checks that its argument is a non-null String, throwing otherwise, and returns Unit without
 * using the value.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringNoOpConsumer implements Function1 {
    @Override
    public final Object invoke(Object o) {
        ((String)o).getClass();
        return Unit.INSTANCE;
    }
}
