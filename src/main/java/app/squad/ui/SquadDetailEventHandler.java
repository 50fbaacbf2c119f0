/*
 * Routes each JoinSquadResult to UI state and navigation. A JoinError goes to messageState when
 * loadingState is already true; otherwise it goes to nameState and sets showDialogState to true. A
 * JoinedSquad clears loadingState and, if it carries a squad id, navigates to that squad's detail
 * graph. An AutoJoinFailed stores its code and message and sets loadingState to true, and any
 * other subtype calls PlayerFlagListener.fail() and returns null.
 */
package app.squad.ui;

import app.postprocess.PlayerFlagListener;
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;
import com.cymedor.android.elrador.ui.viewmodels.JoinSquadResult;
import f90.Function1;

public final class SquadDetailEventHandler
implements Function1 {
    public final q1.v1_2 loadingState;
    public final q1.v1_2 messageState;
    public final q1.v1_2 nameState;
    public final q1.v1_2 showDialogState;
    public final e9.f0_2 navigator;
    public final q1.v1_2 errorState;

    public SquadDetailEventHandler(q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3, q1.v1_2 mutableState4, e9.f0_2 navController, q1.v1_2 mutableState5) {
        this.loadingState = mutableState;
        this.messageState = mutableState2;
        this.nameState = mutableState3;
        this.showDialogState = mutableState4;
        this.navigator = navController;
        this.errorState = mutableState5;
    }

    @Override
    public final Object invoke(Object object) {
        JoinSquadResult joinSquadResult = (JoinSquadResult) object;
        joinSquadResult.getClass();
        boolean bl2 = joinSquadResult instanceof JoinSquadResult.JoinError;
        if (bl2) {
            // Unboxed here, so loadingState must hold a non-null Boolean. Example: once an
            // AutoJoinFailed has set it to true, a later JoinError only updates messageState and
            // shows no dialog.
            boolean bl3 = (Boolean)this.loadingState.getValue();
            if (bl3) {
                String string = ((JoinSquadResult.JoinError)joinSquadResult).message;
                this.messageState.setValue(string);
            } else {
                String string = ((JoinSquadResult.JoinError)joinSquadResult).message;
                this.nameState.setValue(string);
                Boolean bl4 = true;
                this.showDialogState.setValue(bl4);
            }
        } else {
            bl2 = joinSquadResult instanceof JoinSquadResult.JoinedSquad;
            if (bl2) {
                // Cleared before the id check, so the flag ends up false even when squadId is null
                // and no navigation happens.
                this.loadingState.setValue(Boolean.FALSE);
                JoinSquadResult.JoinedSquad joinedSquad = (JoinSquadResult.JoinedSquad)joinSquadResult;
                Number squadId = joinedSquad.squadId;
                if (squadId != null) {
                    long l = squadId.longValue();
                    // The graph carries the joined squad's id and its showInfoModal flag, but no
                    // name string.
                    ElraDorDestinations.DetailGraph detailGraph = new ElraDorDestinations.DetailGraph(l, false, false, null, joinedSquad.showInfoModal, 14, null);
                    e9.f0_2.g(this.navigator, detailGraph, null, 6);
                }
            } else {
                bl2 = joinSquadResult instanceof JoinSquadResult.AutoJoinFailed;
                if (bl2) {
                    JoinSquadResult.AutoJoinFailed autoJoinFailed = (JoinSquadResult.AutoJoinFailed)joinSquadResult;
                    this.errorState.setValue(autoJoinFailed.code);
                    this.messageState.setValue(autoJoinFailed.message);
                    Boolean bl6 = true;
                    this.loadingState.setValue(bl6);
                } else {
                    PlayerFlagListener.fail();
                    return null;
                }
            }
        }
        return q80.Unit.a;
    }
}
