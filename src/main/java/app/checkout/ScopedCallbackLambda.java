/*
 * Wraps a delegate function, selected by kind. Kind 0 passes a string through and throws
 * NullPointerException on null via getClass(). Any other kind calls the delegate with an l_2,
 * replaces q_2.d with q_2.d.g(result.g()) while holding q_2.c, and returns the delegate's result.
 */
package app.checkout;

import app.listeners.h_2;
import app.listeners.l_2;
import app.listeners.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopedCallbackLambda implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ScopedCallbackLambda(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String value = (String) arg;
                value.getClass();
                this.delegate.invoke(value);
                return Unit.INSTANCE;
            default:
                // The delegate runs outside the lock, so only the update of q_2.d is serialized.
                h_2 result = (h_2) this.delegate.invoke((l_2) arg);
                // Updates the shared value under its lock
                synchronized (q_2.c) {
                    q_2.d = q_2.d.g(result.g());
                }
                return result;
        }
    }
}
