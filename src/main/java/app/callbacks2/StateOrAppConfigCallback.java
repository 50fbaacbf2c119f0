/*
 * One-argument callback chosen by kind. Kind 0 stores a non-null string into a MutableState. Kind
 * 1 passes an AppConfig and the stored OverlayPresenter to OverlayPresenter.h and returns its
 * result. Any other kind reports whether the stored Collection contains the argument.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.overlay.OverlayPresenter;

import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateOrAppConfigCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final Object target;

    public /* synthetic */ StateOrAppConfigCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableState controller = (MutableState) this.target;
                // A null argument throws NullPointerException here, so the state is never set to
                // null.
                Objects.requireNonNull((String) p1);
                controller.setValue(p1);
                return Unit.INSTANCE;
            }

            case 1: {
                AppConfig appConfig = (AppConfig) p1;
                return OverlayPresenter.h((OverlayPresenter) this.target, appConfig);
            }

            default: {
                Collection collection = (Collection) this.target;
                // Returns a boxed Boolean, not Unit.
                return (collection.contains((Object) p1));
            }
        }
    }
}
