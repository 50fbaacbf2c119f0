/*
 * Context-available listener for the recruiting station base that runs its injection step at most
 * once, using the owner's injected flag as the guard.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditRecruitingStationActivity;

public final class EditRecruitingStationInjectListener implements h.b_2 {
    public final HiltRecruitingStationActivityBase owner;

    public EditRecruitingStationInjectListener(HiltRecruitingStationActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a(e.n_2 componentActivity) {
        boolean injected;
        HiltRecruitingStationActivityBase base = this.owner;
        injected = base.injected;
        // The flag is set before the injector is fetched, so a failure below still leaves it set.
        if (!injected) {
            base.injected = true;
            EditRecruitingStationActivityInjector injector = (EditRecruitingStationActivityInjector) base.s();
            EditRecruitingStationActivity activity = (EditRecruitingStationActivity) base;
            // Only getClass runs on the injector, throwing NullPointerException if s() returned
            // null.
            injector.getClass();
        }
    }
}
