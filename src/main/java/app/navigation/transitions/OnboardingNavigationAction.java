package app.navigation.transitions;

import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.ui5.OnboardingRouteOptions;
import com.cymedor.android.features.startup.navigation.StartupDestinations;

import app.navigation2.f0_2;

/**
 * Logs the onboarding start event, then navigates to the onboarding destination with options from
 * OnboardingRouteOptions(1).
 */
public final class OnboardingNavigationAction implements f90.a_2 {
    public final FirebaseEventSender onSubmit;
    public final f0_2 navigator;

    public OnboardingNavigationAction(f0_2 navigator, FirebaseEventSender onSubmit) {
        this.onSubmit = onSubmit;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        EventRequest event = FunnelEvents.onboardingStartEvent();
        FirebaseEventSender sender = this.onSubmit;
        // The event is logged before navigating, so it is sent even if the navigation call then
        // throws.
        sender.logEvent(event);
        StartupDestinations.Onboarding route = StartupDestinations.Onboarding.INSTANCE;
        OnboardingRouteOptions builder = new OnboardingRouteOptions(1);
        f0_2 controller = this.navigator;
        controller.e(builder, route);
        return q80.w_2.a;
    }
}
