/*
 * Logs a "manage_squad_selected" content event and then navigates to the squad settings
 * destination.
 */
package app.squad.ui;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.logging.LogTag;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

import q80.w_2;

public final class ManageSquadSelectedAction implements a_2 {

    public final FirebaseEventSender analytics;
    public final e9.f0_2 navigator;

    public ManageSquadSelectedAction(e9.f0_2 navController, FirebaseEventSender firebaseEventSender) {
        this.analytics = firebaseEventSender;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        LogTag logTag = FunnelEvents.defaultParams;
        // The event is logged before navigation, so it is recorded even if navigation throws.
        EventRequest eventRequest = new EventRequest(new AnalyticsEvent.ContentEvent("manage_squad_selected", null, null, null, 14), 2);
        this.analytics.logEvent(eventRequest);
        ElraDorDestinations.Settings settings = ElraDorDestinations.Settings.INSTANCE;
        // Passes the Settings singleton to the static e9.f0_2.g together with the navigator, a
        // null and the int 6.
        e9.f0_2.g(this.navigator, settings, null, 6);
        return w_2.a;
    }
}
