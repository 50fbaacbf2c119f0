package app.onboarding.recipient;

import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens;

import app.navigation2.z0_2;

/**
 * Click action that opens the manual address entry screen on the held navigator.
 */
public final class NavigateToManualEntry implements f90.a_2 {
    public final z0_2 navigator;

    public NavigateToManualEntry(z0_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public Object invoke() {
        String manualEntry = Screens.ManualEntry.getId();
        // The route is the ManualEntry screen id. The null and 6 arguments are passed through
        // unchanged.
        e9.f0_2.h(this.navigator, manualEntry, null, 6);
        return q80.w_2.a;
    }
}
