/*
 * Composable body of the invite-code reset dialog. It keeps a ResetInviteCodeAction tied to the
 * current analytics sender, squad id and view model, plus a dismiss action created once. Both are
 * passed to ResetCodeDialog.showResetCodeDialog. When composer.r returns false, composer.H is
 * called and nothing is built.
 */
package app.squad.ui;

import app.analytics2.FirebaseEventSender;
import app.ui.composables.ResetCodeDialog;

import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;
import com.cymedor.android.torlenia.ui.composables.ListSizeOrResetAction;

import f90.a_2;
import f90.p_2;

import q80.w_2;

public final class ShareSquadInviteComposeLambda implements p_2 {

    public final FirebaseEventSender analytics;
    public final q1.v1_2 modeState;
    public final long squadId;
    public final ShareSquadInviteViewModel viewModel;

    public ShareSquadInviteComposeLambda(FirebaseEventSender firebaseEventSender, long squadId, ShareSquadInviteViewModel shareSquadInviteViewModel, q1.v1_2 mutableState) {
        this.analytics = firebaseEventSender;
        this.squadId = squadId;
        this.viewModel = shareSquadInviteViewModel;
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int flags = ((Number) obj2).intValue();
        // Passes bit 0 of flags and whether the low two bits differ from 2. For example, flags 2
        // gives 0 and false, while flags 3 gives 1 and true.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            boolean analyticsChanged = composer.B(this.analytics);
            long squadId = this.squadId;
            // Uses the non-short-circuit | operator, so composer.B and composer.f are called for
            // every input on every pass, even after an earlier one returned true.
            boolean analyticsOrIdChanged = analyticsChanged | composer.f(squadId);
            ShareSquadInviteViewModel shareSquadInviteViewModel = this.viewModel;
            boolean anyChanged = analyticsOrIdChanged | composer.B(shareSquadInviteViewModel);
            q1.v1_2 mutableState = this.modeState;
            Object remembered = composer.z();
            Object empty = q1.p_2.a_2.a;
            // Rebuild the remembered reset action only when one of its inputs changed.
            if (anyChanged || remembered == empty) {
                remembered = new ResetInviteCodeAction(this.analytics, squadId, shareSquadInviteViewModel, mutableState);
                composer.s(remembered);
            }
            a_2 onReset = (a_2) remembered;
            Object rememberedDismiss = composer.z();
            // The dismiss action depends only on modeState, so it is created only when composer.z
            // returns the empty marker. Changed inputs do not rebuild it.
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ListSizeOrResetAction(mutableState, 1);
                composer.s(rememberedDismiss);
            }
            // The trailing 48 is a fixed int passed with every call.
            ResetCodeDialog.showResetCodeDialog(onReset, (a_2) rememberedDismiss, composer, 48);
        } else {
            // Taken when composer.r returned false. No actions are created and no dialog call is
            // made.
            composer.H();
        }
        return w_2.a;
    }
}
