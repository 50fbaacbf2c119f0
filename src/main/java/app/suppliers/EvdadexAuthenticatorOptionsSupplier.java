/*
 * Wraps a static call behind the Function0 interface, so code that expects a no-argument function
 * runs it only when invoke is called.
 */
package app.suppliers;

import functions.Function0;

import io.evdadex.android.models.EvdadexAuthenticatorRegistrationOptions;

/**
 * Holds no state. Every call returns EvdadexAuthenticatorRegistrationOptions.d().
 */
public final class EvdadexAuthenticatorOptionsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return EvdadexAuthenticatorRegistrationOptions.d();
    }
}
