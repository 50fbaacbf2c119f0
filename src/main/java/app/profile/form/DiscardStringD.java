/*
 * Ignores its single argument, whatever its type, and returns Kotlin's Unit.
 */
package app.profile.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscardStringD implements Function1 {
    @Override
    public final Object invoke(Object x) {
        return Unit.INSTANCE;
    }
}
