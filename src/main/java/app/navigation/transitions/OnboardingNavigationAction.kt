/*
 * Wraps the onboarding start in a no-argument callback, so any caller that expects () -> Unit can
 * trigger it. The funnel event is logged before navigate is called.
 */
package app.navigation.transitions

import androidx.navigation.NavHostController
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import com.cymedor.android.features.startup.navigation.StartupDestinations

/** Logs the onboarding start event, then navigates to the onboarding destination. */
class OnboardingNavigationAction(
    private val navigator: NavHostController,
    private val onSubmit: FirebaseEventSender
) : () -> Unit {
    override fun invoke() {
        val event = FunnelEvents.onboardingStartEvent()
        onSubmit.logEvent(event)
        navigator.navigate(StartupDestinations.Onboarding)
    }
}
