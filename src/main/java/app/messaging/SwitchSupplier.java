/*
 * Supplies a state initialised to -1 for kind 0, and for any other kind, the result of a static
 * factory call.
 */
package app.messaging;

import io.evdadex.android.models.network.AppSchemaEncryptionState;

import functions.Function0;
import state.StateFactory;

public final class SwitchSupplier implements Function0 {
    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateFactory.create(-1);
            default:
                return AppSchemaEncryptionState.a();
        }
    }
}
