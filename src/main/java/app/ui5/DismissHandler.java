/*
 * Runs onStart, then closes the menu scope when onEnd returns true or when no onEnd was given.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissHandler implements Function1 {
    public final Function0 onStart;

    public final Function0 onEnd;

    public DismissHandler(final Function0 onStart, final Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(final Object o) {
        final w0.g_2 menuScope = (w0.g_2)o;
        this.onStart.invoke();
        Function0 onEnd = this.onEnd;
        boolean b;
        if (onEnd != null) {
            // onEnd must return a non-null Boolean; a null result throws NullPointerException when
            // it is unboxed.
            b = (boolean)onEnd.invoke();
        }
        else {
            b = true;
        }
        if (b) {
            menuScope.close();
        }
        return Unit.INSTANCE;
    }
}
