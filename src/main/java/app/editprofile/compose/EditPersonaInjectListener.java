/*
 * Context-available listener that runs the persona activity's injection step once. The first call
 * flips the owner's injected flag and fetches its injector, and later calls do nothing.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditPersonaActivity;

public final class EditPersonaInjectListener implements h.b_2 {
    public final HiltEditPersonaActivityBase owner;

    public EditPersonaInjectListener(HiltEditPersonaActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a(e.n_2 componentActivity) {
        HiltEditPersonaActivityBase base = this.owner;
        // The flag check keeps repeated callbacks from running this twice.
        if (!base.injected) {
            base.injected = true;
            EditPersonaActivityInjector injector = (EditPersonaActivityInjector) base.s();
            EditPersonaActivity editPersonaActivity = (EditPersonaActivity) base;
            // Only getClass is called on the injector, which throws NullPointerException when s()
            // returned null.
            injector.getClass();
        }
    }
}
