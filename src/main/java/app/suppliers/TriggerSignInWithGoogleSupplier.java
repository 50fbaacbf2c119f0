/*
 * No-argument function that returns TriggerSignInWithGoogleMessage.a() for field 0 and, for every
 * other value, the result of States.mutableStateOf with Boolean.FALSE as its starting value.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.TriggerSignInWithGoogleMessage;

import state.States;

public final class TriggerSignInWithGoogleSupplier implements Function0 {
    public final int field;

    public TriggerSignInWithGoogleSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return TriggerSignInWithGoogleMessage.a();
            default:
                return States.mutableStateOf(Boolean.FALSE);
        }
    }
}
