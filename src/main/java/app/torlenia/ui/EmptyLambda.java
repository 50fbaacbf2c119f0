/*
 * A no-argument function that does nothing and returns Unit.INSTANCE.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda implements Function0 {
    public EmptyLambda() {

    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
