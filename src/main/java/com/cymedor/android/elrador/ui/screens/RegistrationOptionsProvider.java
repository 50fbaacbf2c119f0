/*
 * Returns EvdadexAuthenticatorRegistrationOptions.f() only for variant 1; every other variant,
 * including 0 and negatives, returns q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.EvdadexAuthenticatorRegistrationOptions;

public final class RegistrationOptionsProvider implements f90.a_2 {
    public final int variant;

    public RegistrationOptionsProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return q80.w_2.a;
            case 1:
                // f() is called again on each invocation, and this class keeps no result.
                return EvdadexAuthenticatorRegistrationOptions.f();
            default:
                return q80.w_2.a;
        }
    }
}
