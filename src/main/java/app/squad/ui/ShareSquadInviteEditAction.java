/*
 * Opens the share-invite screen in EDIT mode from the squad home. It records the source, logs the
 * invite-code-viewed event, initializes the view model for the squad and finally makes the screen
 * visible.
 */
package app.squad.ui;

import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import com.cymedor.android.elrador.ui.screens.ShareSquadInviteMode;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import f90.a_2;

import q80.w_2;

public final class ShareSquadInviteEditAction implements a_2 {

    public final FirebaseEventSender analytics;
    public final q1.v1_2 modeState;
    public final q1.v1_2 sourceState;
    public final long squadId;
    public final q1.v1_2 visibleFlag;
    public final ShareSquadInviteViewModel viewModel;

    public ShareSquadInviteEditAction(FirebaseEventSender firebaseEventSender, long squadId, ShareSquadInviteViewModel shareSquadInviteViewModel, q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
        this.analytics = firebaseEventSender;
        this.squadId = squadId;
        this.viewModel = shareSquadInviteViewModel;
        this.sourceState = mutableState;
        this.modeState = mutableState2;
        this.visibleFlag = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The source is set to the same "squad_home" string that is passed to the analytics event
        // below, so both record the same origin.
        this.sourceState.setValue("squad_home");
        long squadId = this.squadId;
        EventRequest event = FunnelEvents.squadInviteCodeViewedEvent(squadId, "squad_home");
        this.analytics.logEvent(event);
        // The view model is initialized with the squad id before the mode and visibility are set,
        // so the screen does not become visible for a squad that has not been set up.
        this.viewModel.initialize(squadId);
        this.modeState.setValue(ShareSquadInviteMode.EDIT);
        // Visibility is set last, after mode and source are in place.
        this.visibleFlag.setValue(Boolean.TRUE);
        return w_2.a;
    }
}
