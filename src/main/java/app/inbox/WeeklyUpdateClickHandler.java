package app.inbox;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FunnelEvents;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

/**
 * Handles the weekly update call to action on the letter dashboard.
 */
public final class WeeklyUpdateClickHandler implements f90.a_2 {
    public final LetterDashboardFragment dashboard;

    public WeeklyUpdateClickHandler(final LetterDashboardFragment dashboard) {
        super();
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke() {
        final LetterDashboardFragment dashboard = this.dashboard;
        final x30.a_2 defaultParams = FunnelEvents.defaultParams;
        // The click is logged before navigating, so it is recorded even if the compose screen
        // never shows.
        dashboard.getLetterDashboardViewModel().getEventLogger().logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("weekly_update_cta_clicked", null, null, null, 14), 2));
        dashboard.navigateToComposeScreen();
        return q80.w_2.a;
    }
}
