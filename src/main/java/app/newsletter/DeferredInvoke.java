/*
 * Turns a one-argument callback and a fixed message into a no-argument action that passes that
 * message to the callback on each run.
 */
package app.newsletter;

import functions.Function0;
import functions.Function1;

import core.Unit;

public final class DeferredInvoke implements Function0 {
    public final Function1 callback;
    public final String message;

    public DeferredInvoke(Function1 function1, String str) {
        this.callback = function1;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
