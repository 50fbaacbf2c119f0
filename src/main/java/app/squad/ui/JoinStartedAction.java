/*
 * Starts the join-squad flow. It logs a "squad_join_started" event, clears inputState to the empty
 * string, and sets joinedState to true.
 */
package app.squad.ui;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import f90.Function0;

public final class JoinStartedAction
implements Function0 {
    public final FirebaseEventSender analytics;
    public final q1.v1_2 inputState;
    public final q1.v1_2 joinedState;

    public JoinStartedAction(FirebaseEventSender firebaseEventSender, q1.v1_2 mutableState, q1.v1_2 mutableState2) {
        this.analytics = firebaseEventSender;
        this.inputState = mutableState;
        this.joinedState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Reading the static field makes sure FunnelEvents is initialized
        Object funnelDefaults = FunnelEvents.defaultParams;
        EventRequest eventRequest = new EventRequest(new AnalyticsEvent.Named("squad_join_started", null, null, null, 14), 2);
        this.analytics.logEvent(eventRequest);
        // The input is cleared before joinedState is set, so anything reading the true flag
        // already finds empty input.
        this.inputState.setValue("");
        Boolean bl = true;
        this.joinedState.setValue(bl);
        return q80.Unit.a;
    }
}
