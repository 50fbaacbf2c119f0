/*
 * Contract through which InjectableFragment passes a ProfileSettingsFragment for injection.
 */
package app.profile.coroutines;

import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment;

public interface ProfileSettingsInjector {
    void injectProfileSettings(ProfileSettingsFragment fragment);
}
