/*
 * Turns squad events into state changes. An UpdatedSquad event sets the success flag to true. A
 * SquadError event stores its message and then sets the visible flag to true. Any other event kind
 * leaves all three states untouched.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.SquadEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InviteStateObserver implements Function1 {
    public final q1.v1_2 messageState;
    public final q1.v1_2 successState;
    public final q1.v1_2 visibleState;

    public InviteStateObserver(q1.v1_2 successState, q1.v1_2 messageState, q1.v1_2 visibleState) {
        this.successState = successState;
        this.messageState = messageState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a SquadEvent fails this cast with ClassCastException.
        SquadEvent event = (SquadEvent) obj;
        // A null event throws NullPointerException here, before any state is touched.
        event.getClass();
        if (event instanceof SquadEvent.UpdatedSquad) {
            this.successState.setValue(Boolean.TRUE);
        } else if (event instanceof SquadEvent.SquadError) {
            this.messageState.setValue(((SquadEvent.SquadError) event).message);
            this.visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
