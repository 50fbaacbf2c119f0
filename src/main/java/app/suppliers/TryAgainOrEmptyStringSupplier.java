/*
 * No-argument function yielding TryAgainMessage.a() when its field is 0, and otherwise a mutable
 * state from States.mutableStateOf with the empty string as its starting value.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.TryAgainMessage;

import state.States;

public final class TryAgainOrEmptyStringSupplier implements Function0 {
    public final int field;

    public TryAgainOrEmptyStringSupplier(int field) {
        this.field = field;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return TryAgainMessage.a();
            default:
                return States.mutableStateOf("");
        }
    }
}
