/*
 * Supplies a new ProfileSettingsFragment on each invoke, so every call yields a separate fragment
 * instance.
 */
package app.home.bindings;

import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment;

import app.functions.Function0;

public final class ProfileSettingsFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ProfileSettingsFragment();
    }
}
