/*
 * Opens the invite-sharing flow for a squad. It logs an invite-code-viewed event for squadId with
 * the source "squad_settings", initializes the share view model with the same id, and then sets
 * loadingState to true.
 */
package app.squad.ui;

import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;
import f90.Function0;

public final class InitializeShareInviteAction implements Function0 {
    public final FirebaseEventSender analytics;
    public final long squadId;
    public final ShareSquadInviteViewModel shareViewModel;
    public final q1.v1_2 loadingState;

    public InitializeShareInviteAction(FirebaseEventSender firebaseEventSender, long l, ShareSquadInviteViewModel shareSquadInviteViewModel, q1.v1_2 mutableState) {
        this.analytics = firebaseEventSender;
        this.squadId = l;
        this.shareViewModel = shareSquadInviteViewModel;
        this.loadingState = mutableState;
    }

    @Override
    public final Object invoke() {
        long l = this.squadId;
        EventRequest eventRequest = FunnelEvents.squadInviteCodeViewedEvent(l, "squad_settings");
        this.analytics.logEvent(eventRequest);
        ShareSquadInviteViewModel shareSquadInviteViewModel = this.shareViewModel;
        // initialize is called before loadingState changes, so the flag becomes true only after
        // this call has returned.
        shareSquadInviteViewModel.initialize(l);
        Boolean bl = true;
        this.loadingState.setValue(bl);
        return q80.Unit.a;
    }
}
