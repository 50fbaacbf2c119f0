/*
 * Reacts to squad view-model events by updating shared state. A DonatedLetters event logs a
 * "squad_token_donated" event with the amount and context and sets the donated state. A LeftSquad
 * event sets joinedFlag. A SquadError event stores its message and raises letterSentFlag.
 */
package app.squad.ui;

import android.os.Bundle;

import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import app.logging.LogTag;

import com.cymedor.android.elrador.ui.navigation.NavBooleanStateKt;
import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import f90.l_2;

import q80.w_2;

public final class SquadViewModelEventHandler implements l_2 {

    public final FirebaseEventSender analytics;
    public final q1.j4_2 navController;
    public final q1.v1_2 tokenDonatedFlag;
    public final q1.v1_2 navigateBack;
    public final q1.v1_2 donatedFlag;
    public final q1.v1_2 joinedFlag;
    public final q1.v1_2 letterText;
    public final q1.v1_2 letterSentFlag;

    public SquadViewModelEventHandler(FirebaseEventSender firebaseEventSender, q1.v1_2 navController, q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3, q1.v1_2 mutableState4, q1.v1_2 mutableState5, q1.v1_2 mutableState6) {
        this.analytics = firebaseEventSender;
        this.navController = navController;
        this.tokenDonatedFlag = mutableState;
        this.navigateBack = mutableState2;
        this.donatedFlag = mutableState3;
        this.joinedFlag = mutableState4;
        this.letterText = mutableState5;
        this.letterSentFlag = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        SquadEvent squadEvent = (SquadEvent) obj;
        squadEvent.getClass();
        // The three checks are separate ifs rather than else-ifs, so each branch runs whenever its
        // instanceof test passes.
        if (squadEvent instanceof SquadEvent.DonatedLetters) {
            LogTag logTag = FunnelEvents.defaultParams;
            // The number held in the field named navController is narrowed to int and then widened
            // to long. For example, 3 is logged as "3", and a fractional 2.7 is logged as "2".
            long amount = ((Number) this.navController.getValue()).intValue();
            String str = (String) this.tokenDonatedFlag.getValue();
            // A null context string fails here with NullPointerException before any event is built
            // or state is changed.
            str.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("value", String.valueOf(amount));
            bundle.putString("donation_context", str);
            EventRequest eventRequest = new EventRequest(new AnalyticsEvent.ContentEvent("squad_token_donated", null, null, bundle, 6), 2);
            this.analytics.logEvent(eventRequest);
            // The navigateBack state is set to false through NavBooleanStateKt.setBooleanState
            // before donatedFlag is raised.
            NavBooleanStateKt.setBooleanState(this.navigateBack, false);
            this.donatedFlag.setValue(Boolean.TRUE);
        }
        if (squadEvent instanceof SquadEvent.LeftSquad) {
            this.joinedFlag.setValue(Boolean.TRUE);
        }
        // The message is written before the flag, so anything reacting to letterSentFlag turning
        // true already finds the message in letterText.
        if (squadEvent instanceof SquadEvent.SquadError) {
            String str2 = ((SquadEvent.SquadError) squadEvent).message;
            this.letterText.setValue(str2);
            this.letterSentFlag.setValue(Boolean.TRUE);
        }
        return w_2.a;
    }
}
