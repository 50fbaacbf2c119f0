/*
 * Stateless no-argument function; each invoke forwards to TriggerSignInWithGooglePayload.a() and
 * returns its result.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.TriggerSignInWithGooglePayload;

public final class TriggerSignInWithGooglePayloadSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return TriggerSignInWithGooglePayload.a();
    }
}
