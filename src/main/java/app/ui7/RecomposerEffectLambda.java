/*
 * Handles two kinds of completion, chosen by kind. Kind 0 reacts to a Recomposer's effect job
 * finishing. Under the lock, it either starts shutting down by cancelling the current effect
 * handle and leaving the final ShutDown state to a RecomposerShutdownLambda, or, with no handle,
 * records the close cause and moves straight to ShutDown. Any other kind delivers an activity
 * result to a pending WebView file chooser callback held in a ValueHolder, then clears it.
 */
package app.ui7;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.function.MutableStateFlow;
import app.graphics.GraphicsUtils;
import app.ui.state.ActivityResult;
import async.ContinuationHandle;

public final class RecomposerEffectLambda implements Function1 {

    public final int kind;
    public final Object target;

    public RecomposerEffectLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Recomposer recomposer = (Recomposer) this.target;
                Throwable cause = (Throwable) arg;
                // The cause, which may be null, is wrapped so the same exception can cancel the
                // handle or serve as the close cause.
                CancellationException e = GraphicsUtils.cancellationException("Recomposer " +
                        "effect job completed", cause);
                synchronized (recomposer.lock) {
                    ContinuationHandle current = recomposer.effectHandle;

                    if (current != null) {
                        MutableStateFlow state = recomposer.state;
                        Recomposer.State shuttingDown = Recomposer.State.ShuttingDown;
                        state.updateState(null, shuttingDown);
                        // The state becomes ShuttingDown before the handle is cancelled.
                        // pendingRunner is then cleared, and the final transition waits for the
                        // handle to complete.
                        current.cancel(e);
                        recomposer.pendingRunner = null;
                        current.invokeOnCompletion(new RecomposerShutdownLambda(recomposer,
                                cause));
                    } else {
                        recomposer.closeCause = e;
                        MutableStateFlow state = recomposer.state;
                        Recomposer.State shutDown = Recomposer.State.ShutDown;
                        state.updateState(null, shutDown);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                ValueHolder callback = (ValueHolder) this.target;
                ActivityResult activityResult = (ActivityResult) arg;
                int resultCode = activityResult.resultCode;
                // Result code 0 is Activity.RESULT_CANCELED, so the callback receives null and the
                // chooser is answered without files.
                if (resultCode == 0) {
                    ValueCallback pending = (ValueCallback) callback.getValue();
                    if (pending != null) {
                        pending.onReceiveValue(null);
                    }
                } else if (resultCode == -1 && callback.getValue() != null) {
                    ValueCallback it = (ValueCallback) callback.getValue();
                    Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, activityResult.data);
                    it.onReceiveValue(result);
                }

                // The holder is cleared for every result code, so a stored callback is answered at
                // most once.
                callback.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
