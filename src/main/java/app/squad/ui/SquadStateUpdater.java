package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Raises the updated flag, or shows the error message; other events are ignored.
public final class SquadStateUpdater implements Function1 {

    public final MutableState updatedFlag;
    public final MutableState errorMessage;
    public final MutableState showError;

    public SquadStateUpdater(MutableState updatedFlag, MutableState errorMessage, MutableState showError) {
        this.updatedFlag = updatedFlag;
        this.errorMessage = errorMessage;
        this.showError = showError;
    }

    /**
     * UpdatedSquad raises updatedFlag. SquadError stores the message and raises showError. Other
     * events change nothing and still return Unit.
     */
    @Override
    public Object invoke(Object arg) {
        SquadEvent event = (SquadEvent) arg;
        event.getClass();
        if (event instanceof SquadEvent.UpdatedSquad) {
            updatedFlag.setValue(Boolean.TRUE);
        } else if (event instanceof SquadEvent.Error) {
            String message = ((SquadEvent.Error) event).getMessage();
            errorMessage.setValue(message);
            showError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
