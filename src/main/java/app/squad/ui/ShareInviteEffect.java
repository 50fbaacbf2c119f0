/*
 * Two-parameter composable body that remembers two callbacks and hands them to
 * InviteCodeEffects.InviteCodeEffect. The load callback captures eventHandler, squadId, the view
 * model and linkState, and it is rebuilt when any of the first three changes; the dismiss callback
 * is built once over linkState. The remembered reads must stay in this order on every pass.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import app.analytics2.FirebaseEventSender;
import effects.InviteCodeEffects;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import app.ui7.Composer;
import app.ui7.MutableState;

// Runs the invite code effect with a remembered load action and reset action.
public final class ShareInviteEffect implements Function2 {

    public final FirebaseEventSender eventHandler;
    public final long squadId;
    public final ShareSquadInviteViewModel shareViewModel;
    public final MutableState linkState;

    public ShareInviteEffect(
            FirebaseEventSender eventHandler,
            long squadId,
            ShareSquadInviteViewModel shareViewModel,
            MutableState linkState) {
        this.eventHandler = eventHandler;
        this.squadId = squadId;
        this.shareViewModel = shareViewModel;
        this.linkState = linkState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (int) p2;
        // Here the mask is 0x3 and the compared value 2: changed = 2 gives false, while 3 or 0
        // gives true. A false result from r sends control to skipToGroupEnd.
        if (composer.r(changed & 0x1, (changed & 0x3) != 2)) {
            FirebaseEventSender eventHandler = this.eventHandler;
            // changed and changedInstance are joined with |, so each one runs and refreshes its
            // own slot.
            boolean gate = composer.changedInstance(eventHandler);
            long squadId = this.squadId;
            gate = gate | composer.changed(squadId);
            ShareSquadInviteViewModel shareViewModel = this.shareViewModel;
            gate = gate | composer.changedInstance(shareViewModel);
            Object onEvent = composer.rememberedValue();
            MutableState linkState = this.linkState;
            if (gate || onEvent == Composer.Companion.Empty) {
                onEvent = new LoadInviteCodeAction(eventHandler, squadId, shareViewModel, linkState);
                composer.updateRememberedValue(onEvent);
            }
            Function0 onCodeLoaded = (Function0) onEvent;

            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Composer.Companion.Empty) {
                // Created once; later passes get the same instance back from the slot.
                onDismiss = new ResetInviteCodeOnDismiss(linkState, 0);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismissAction = (Function0) onDismiss;

            InviteCodeEffects.InviteCodeEffect(onCodeLoaded, dismissAction, composer, 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
