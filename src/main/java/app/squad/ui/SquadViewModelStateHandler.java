package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SquadViewModelStateHandler implements Function1 {

    public final MutableState joinedFlag;
    public final MutableState nameState;
    public final MutableState nameFlag;

    public SquadViewModelStateHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.joinedFlag = mutableState;
        this.nameState = mutableState2;
        this.nameFlag = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        SquadEvent squadEvent = (SquadEvent) obj;
        squadEvent.getClass();
        // This is an else-if chain, so only the first matching type is handled and other events
        // are ignored. On error the message is stored before its flag is raised.
        if (squadEvent instanceof SquadEvent.DeletedSquad) {
            this.joinedFlag.setValue(Boolean.TRUE);
        } else if (squadEvent instanceof SquadEvent.Error) {
            String str = ((SquadEvent.Error) squadEvent).getMessage();
            this.nameState.setValue(str);
            this.nameFlag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
