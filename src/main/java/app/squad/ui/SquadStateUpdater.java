package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Raises the updated flag, or shows the error message; other events are ignored.
public final class SquadStateUpdater implements Function1 {

    public final MutableState flagState;
    public final MutableState nameState;
    public final MutableState successFlag;

    public SquadStateUpdater(MutableState flagState, MutableState nameState, MutableState successFlag) {
        this.flagState = flagState;
        this.nameState = nameState;
        this.successFlag = successFlag;
    }

    /**
     * UpdatedSquad raises flagState. SquadError stores the message and raises successFlag. Other
     * events change nothing and still return Unit.
     */
    @Override
    public Object invoke(Object arg) {
        SquadEvent event = (SquadEvent) arg;
        event.getClass();
        if (event instanceof SquadEvent.UpdatedSquad) {
            Boolean bool = Boolean.TRUE;
            flagState.setValue(bool);
        } else if (event instanceof SquadEvent.Error) {
            String message = ((SquadEvent.Error) event).getMessage();
            nameState.setValue(message);
            Boolean bool2 = Boolean.TRUE;
            successFlag.setValue(bool2);
        }
        return Unit.INSTANCE;
    }
}
