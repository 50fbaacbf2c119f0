/*
 * Completes a Recomposer shutdown once its effect handle finishes: under the lock, it sets the
 * close cause and moves the state to ShutDown.
 */
package app.ui7;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.function.MutableStateFlow;
import errors.Exceptions;

public final class RecomposerShutdownLambda implements Function1 {

    public final Recomposer recomposer;

    public final Throwable cause;

    public RecomposerShutdownLambda(Recomposer recomposer, Throwable cause) {
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object throwable) {
        Recomposer recomposer = this.recomposer;
        Throwable cause = this.cause;
        Throwable completion = (Throwable) throwable;
        synchronized (recomposer.lock) {
            // When there is a stored cause, a completion error that is not a CancellationException
            // is attached to it as suppressed; a cancellation is dropped.
            if (cause != null) {
                if (completion != null) {
                    if (completion instanceof CancellationException) {
                        completion = null;
                    }

                    if (completion != null) {
                        Exceptions.addSuppressed(cause, completion);
                    }
                }
            } else {
                cause = null;
            }
            // closeCause becomes the original cause, possibly carrying a suppressed error, or null
            // when no cause was given.
            recomposer.closeCause = cause;
            MutableStateFlow state = recomposer.state;
            Recomposer.State shutDown = Recomposer.State.ShutDown;
            state.updateState(null, shutDown);
        }

        return Unit.INSTANCE;
    }
}
