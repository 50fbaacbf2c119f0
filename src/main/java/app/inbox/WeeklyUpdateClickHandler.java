/*
 * Click action for the weekly update call to action on the letter dashboard, which records an
 * analytics event and then opens the compose screen.
 */
package app.inbox;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;

import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;

public final class WeeklyUpdateClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final LetterDashboardFragment dashboard;

    public WeeklyUpdateClickHandler(final LetterDashboardFragment dashboard) {
        super();
        this.dashboard = dashboard;
    }

    @Override
    public final kotlin.Unit invoke() {
        final LetterDashboardFragment dashboard = this.dashboard;
        // The event is logged before navigation and carries only its name, with every other field
        // null.
        dashboard.getLetterDashboardViewModel().getEventLogger().logEvent(new EventRequest(new AnalyticsEvent.ContentEvent("weekly_update_cta_clicked", null, null, null), null));
        dashboard.navigateToComposeScreen();
        return kotlin.Unit.INSTANCE;
    }
}
