/*
 * Maps squad events onto Compose state. DeletedSquad raises deletedFlag, while Error stores its
 * message and raises showError. Any other event changes nothing.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SquadViewModelStateHandler implements Function1 {

    public final MutableState deletedFlag;
    public final MutableState errorMessage;
    public final MutableState showError;

    public SquadViewModelStateHandler(MutableState deletedFlag, MutableState errorMessage, MutableState showError) {
        this.deletedFlag = deletedFlag;
        this.errorMessage = errorMessage;
        this.showError = showError;
    }

    @Override
    public final Object invoke(Object arg) {
        SquadEvent squadEvent = (SquadEvent) arg;
        // A null event fails with NullPointerException. An argument that is not a SquadEvent has
        // already failed at the cast.
        squadEvent.getClass();
        if (squadEvent instanceof SquadEvent.DeletedSquad) {
            this.deletedFlag.setValue(Boolean.TRUE);
        } else if (squadEvent instanceof SquadEvent.Error) {
            // The message is stored before showError becomes true, so anything showing the error
            // already has its text.
            this.errorMessage.setValue(((SquadEvent.Error) squadEvent).getMessage());
            this.showError.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
