/*
 * Stateless no-argument function; each invoke forwards to AuthChallengeClearedMessage.a() and
 * returns its result.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.AuthChallengeClearedMessage;

public final class AuthChallengeClearedSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return AuthChallengeClearedMessage.a();
    }
}
