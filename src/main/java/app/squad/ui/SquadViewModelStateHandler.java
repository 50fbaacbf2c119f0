package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import f90.l_2;

import q80.w_2;

public final class SquadViewModelStateHandler implements l_2 {

    public final q1.v1_2 joinedFlag;
    public final q1.v1_2 nameState;
    public final q1.v1_2 nameFlag;

    public SquadViewModelStateHandler(q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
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
        } else if (squadEvent instanceof SquadEvent.SquadError) {
            String str = ((SquadEvent.SquadError) squadEvent).message;
            this.nameState.setValue(str);
            this.nameFlag.setValue(Boolean.TRUE);
        }
        return w_2.a;
    }
}
