/*
 * One-argument callback chosen by kind. Kind 0 writes a non-null string into the stored
 * MutableState and returns Unit. Any other kind passes the stored OverlayPresenter and a Set
 * argument to OverlayPresenter.b and returns its result.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateOrOverlayCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final Object target;

    public /* synthetic */ StateOrOverlayCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableState controller = (MutableState) this.target;
                // A null input throws NullPointerException before the state is touched.
                Objects.requireNonNull((String) p1);
                controller.setValue(p1);
                return Unit.INSTANCE;
            }

            default: {
                OverlayPresenter presenter = (OverlayPresenter) this.target;
                Set visibleActivities = (Set) p1;
                return OverlayPresenter.b(presenter, visibleActivities);
            }
        }
    }
}
