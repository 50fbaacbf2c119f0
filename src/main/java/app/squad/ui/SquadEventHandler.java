package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import com.cymedor.android.elrador.ui.viewmodels.SquadCreateResult;

import analytics.AnalyticsDefaults;
import app.analytics2.AnalyticsEvent;
import app.analytics2.FirebaseEventSender;
import analytics.TrackedEvent;
import app.postprocess.PlayerFlagListener;
import functions.Function1;
import kotlin.Unit;
import app.navigation2.NavController;
import params.EventParams;
import runtime.MutableLongState;
import app.ui7.MutableState;

// Reacts to the result of creating a squad: shows the error, or logs the event
// and navigates to the new squad's details.
public final class SquadEventHandler implements Function1 {

    public final FirebaseEventSender eventChannel;
    public final NavController navController;
    public final MutableState errorMessage;
    public final MutableState showSuccess;
    public final MutableLongState selectedSquadId;

    public SquadEventHandler(
            FirebaseEventSender eventChannel,
            NavController navController,
            MutableState errorMessage,
            MutableState showSuccess,
            MutableLongState selectedSquadId) {
        this.eventChannel = eventChannel;
        this.navController = navController;
        this.errorMessage = errorMessage;
        this.showSuccess = showSuccess;
        this.selectedSquadId = selectedSquadId;
    }

    /**
     * Only CreateError and SquadCreated are handled. Any other result goes to
     * PlayerFlagListener.fail() and returns null instead of Unit.
     */
    @Override
    public Object invoke(Object arg) {
        SquadCreateResult event = (SquadCreateResult) arg;
        event.getClass();
        if (event instanceof SquadCreateResult.CreateError) {
            SquadCreateResult.CreateError createError = (SquadCreateResult.CreateError) event;
            String message = createError.message;
            // On the error path both the message and showSuccess are set, and showSuccess becomes
            // true.
            errorMessage.setValue(message);
            Boolean bool = Boolean.TRUE;
            showSuccess.setValue(bool);
        } else if (event instanceof SquadCreateResult.SquadCreated) {
            EventParams params = AnalyticsDefaults.defaultParams;
            AnalyticsEvent.Named eventName = new AnalyticsEvent.Named(
                    "squad_created", null, null, null, 14);
            // Logged before navigating, so the event is already sent if navigate throws.
            eventChannel.logEvent(new TrackedEvent(eventName, 2));
            SquadCreateResult.SquadCreated created = (SquadCreateResult.SquadCreated) event;
            long squadId = created.squadId;
            // The id is stored before navigating, so the selection already holds the new squad
            // when the details destination is pushed.
            selectedSquadId.setLongValue(squadId);
            ElraDorDestinations.DetailGraph destination = new ElraDorDestinations.DetailGraph(
                    created.squadId, true, true, null, false, 24, null);
            io.intercom.android.sdk.m5.conversation.ui.components.m0_2 options =
                    new io.intercom.android.sdk.m5.conversation.ui.components.m0_2(1);
            navController.navigate(options, destination);
        } else {
            PlayerFlagListener.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
