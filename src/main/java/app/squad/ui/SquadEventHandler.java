package app.squad.ui;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import com.cymedor.android.elrador.ui.viewmodels.SquadCreateResult;

import app.analytics2.AnalyticsEvent;
import app.analytics2.FirebaseEventSender;
import app.analytics2.EventRequest;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavController;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

// Reacts to the result of creating a squad: shows the error, or logs the event
// and navigates to the new squad's details.
public final class SquadEventHandler implements Function1 {

    public final FirebaseEventSender eventChannel;
    public final NavController navController;
    public final MutableState errorMessage;
    public final MutableState showError;
    public final MutableLongState selectedSquadId;

    public SquadEventHandler(
            FirebaseEventSender eventChannel,
            NavController navController,
            MutableState errorMessage,
            MutableState showError,
            MutableLongState selectedSquadId) {
        this.eventChannel = eventChannel;
        this.navController = navController;
        this.errorMessage = errorMessage;
        this.showError = showError;
        this.selectedSquadId = selectedSquadId;
    }

    /**
     * Error and SquadCreated, the two kinds of result, are handled.
     */
    @Override
    public Object invoke(Object arg) {
        SquadCreateResult event = (SquadCreateResult) arg;
        event.getClass();
        if (event instanceof SquadCreateResult.Error) {
            SquadCreateResult.Error createError = (SquadCreateResult.Error) event;
            String message = createError.getMessage();
            // On the error path both the message and showError are set, and showError becomes
            // true.
            errorMessage.setValue(message);
            showError.setValue(Boolean.TRUE);
        } else if (event instanceof SquadCreateResult.SquadCreated) {
            AnalyticsEvent.ContentEvent eventName = new AnalyticsEvent.ContentEvent(
                    "squad_created", null, null, null);
            // Logged before navigating, so the event is already sent if navigate throws.
            eventChannel.logEvent(new EventRequest(eventName, null));
            SquadCreateResult.SquadCreated created = (SquadCreateResult.SquadCreated) event;
            long squadId = created.getSquadId();
            // The id is stored before navigating, so the selection already holds the new squad
            // when the details destination is pushed.
            selectedSquadId.setLongValue(squadId);
            ElraDorDestinations.DetailGraph destination = new ElraDorDestinations.DetailGraph(
                    created.getSquadId(), true, true, "", false);
            // The create flow leaves the back stack: back from the new squad goes to the list.
            navController.navigate(destination, options -> {
                options.popUpTo(ElraDorDestinations.List.INSTANCE, popUpTo -> Unit.INSTANCE);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
