/*
 * Context-available listener that injects the profile activity through its injector exactly once,
 * guarded by the owner's injected flag.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;

public final class EditProfileInjectListener implements h.b_2 {
    public final HiltEditProfileActivityBase owner;

    public EditProfileInjectListener(HiltEditProfileActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a(e.n_2 componentActivity) {
        boolean injected;
        HiltEditProfileActivityBase base = this.owner;
        injected = base.injected;
        // The flag is set before injecting, so a second callback skips even if injection throws.
        if (!injected) {
            base.injected = true;
            ((EditProfileActivityInjector) base.s()).injectEditProfileActivity((EditProfileActivity) base);
        }
    }
}
