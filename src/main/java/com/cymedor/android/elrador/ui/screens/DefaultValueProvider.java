package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.EvdadexAuthenticatorRegistrationOptions;

/**
 * Variant 1 returns EvdadexAuthenticatorRegistrationOptions.e(); variant 0 and every other value
 * return the same shared q80.w_2.a.
 */
public final class DefaultValueProvider implements f90.a_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;

    public DefaultValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return q80.w_2.a;
            case 1:
                return EvdadexAuthenticatorRegistrationOptions.e();
            default:
                return q80.w_2.a;
        }
    }
}
