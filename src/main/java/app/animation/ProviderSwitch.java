/*
 * A no-argument function that produces a value chosen by kind. Kind 0 builds a StateObserver whose
 * callbacks go through CallbackInvoker kind 0, and starts it. Kinds 1 to 4 return what their
 * imported helpers return. Any other kind returns ElraDorDetail.provide().
 */
package app.animation;

import app.snapshot.StateObserver;
import com.cymedor.android.elrador.data.models.ElraDorDetail;

import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;
import io.evdadex.android.util.AnyValueSurrogate;

public final class ProviderSwitch implements app.functions.Function0 {
    public final int kind;

    public ProviderSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // observer whose change callbacks are run right away
                StateObserver observer = new StateObserver(new CallbackInvoker(0));
                // The observer is started before it is returned, so the caller gets it already
                // started.
                observer.start();
                return observer;
            }
            case 1:
                return HomeContentScreenKt.a();
            case 2:
                return SurveyComponentKt.b();
            case 3:
                return PermissionDeniedDialogKt.a();
            case 4:
                return AnyValueSurrogate.a();
            default:
                return ElraDorDetail.provide();
        }
    }
}
