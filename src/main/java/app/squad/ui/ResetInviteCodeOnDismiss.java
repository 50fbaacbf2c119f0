/*
 * Runs when the reset prompt is dismissed through this path. It sets the shared visible flag to
 * false, records a reset-invite analytics event for the stored squad id, and calls resetInviteCode
 * on the view model.
 */
package app.squad.ui;

import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetInviteCodeOnDismiss implements Function0 {
    public final FirebaseEventSender launcher;
    public final long squadId;
    public final ShareSquadInviteViewModel viewModel;
    public final q1.v1_2 visibleState;

    public ResetInviteCodeOnDismiss(FirebaseEventSender firebaseEventSender, long j, ShareSquadInviteViewModel shareSquadInviteViewModel, q1.v1_2 visibleState) {
        this.launcher = firebaseEventSender;
        this.squadId = j;
        this.viewModel = shareSquadInviteViewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Clearing happens first, so later failures in logging or in the reset call cannot leave
        // the flag true.
        this.visibleState.setValue(Boolean.FALSE);
        this.launcher.logEvent(FunnelEvents.squadResetInviteCodeEvent(this.squadId));
        this.viewModel.resetInviteCode();
        return Unit.INSTANCE;
    }
}
