/*
 * Stateless no-argument function whose invoke forwards to TriggerSignInWithPasskeyPayload.a() and
 * returns that result unchanged.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.TriggerSignInWithPasskeyPayload;

public final class TriggerSignInWithPasskeyPayloadSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return TriggerSignInWithPasskeyPayload.a();
    }
}
