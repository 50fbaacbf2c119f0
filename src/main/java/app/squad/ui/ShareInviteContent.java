/*
 * Column-scoped composable body for the squad invite share sheet. It reads the request status held
 * in inviteResult, derives the invite code, magic link and loading flag from it, builds five
 * callbacks kept in the composer's remembered slots, and hands all of them to
 * ShareSquadInviteScreen.ShareInviteContent. The share and copy callbacks are rebuilt when any
 * value they capture changes; the three state-based callbacks are created once and then reused.
 * The remembered reads must happen in the same order on every pass, since each read takes the next
 * slot.
 */
package app.squad.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.data.network.NetworkResultKt;
import com.cymedor.android.features.letter.activities.LetterLambda;
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse;
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteMode;
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteScreen;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import app.analytics2.FirebaseEventSender;
import functions.Function0;
import functions.Function3;
import kotlin.Unit;
import layout.ColumnScope;
import app.ui5.StateResetLambda;
import app.checklist.ActionRunner;
import app.ui7.Composer;
import app.ui7.MutableState;
import runtime.State;

// Share-invite sheet content, always shown in edit mode.
public final class ShareInviteContent implements Function3 {

    public final FirebaseEventSender eventHandler;
    public final long squadId;
    public final State inviteCodeState;
    public final State inviteResult;
    public final ShareSquadInviteViewModel shareViewModel;
    public final State isPublicState;
    public final MutableState modeState;
    public final MutableState linkState;

    public ShareInviteContent(
            FirebaseEventSender eventHandler,
            long squadId,
            MutableState inviteCodeState,
            MutableState inviteResult,
            ShareSquadInviteViewModel shareViewModel,
            MutableState isPublicState,
            MutableState modeState,
            MutableState linkState) {
        this.eventHandler = eventHandler;
        this.squadId = squadId;
        this.inviteCodeState = inviteCodeState;
        this.inviteResult = inviteResult;
        this.shareViewModel = shareViewModel;
        this.isPublicState = isPublicState;
        this.modeState = modeState;
        this.linkState = linkState;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // The flags arrive boxed; a third argument that is not an Integer throws
        // ClassCastException here.
        int changed = (int) p3;
        columnScope.getClass();
        if (composer.r(changed & 0x1, (changed & 0x11) != 16)) {
            // The Context is read from the composition rather than captured, and it is part of
            // both callback change checks below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_4);
            State resultState = inviteResult;
            // The status is read once per field. If it holds no response, or the field is null,
            // the result is the empty string. Example: a status whose value is null yields
            // inviteCode "" and magicLink "".
            SquadInviteCodeResponse squadInviteCodeResponse =
                    (SquadInviteCodeResponse) ((NetRequestStatus) resultState.getValue()).getValue();
            String inviteCode;
            if (squadInviteCodeResponse == null
                    || (inviteCode = squadInviteCodeResponse.getInviteCode()) == null) {
                inviteCode = "";
            }
            SquadInviteCodeResponse squadInviteCodeResponse2 =
                    (SquadInviteCodeResponse) ((NetRequestStatus) resultState.getValue()).getValue();
            String magicLink;
            if (squadInviteCodeResponse2 == null
                    || (magicLink = squadInviteCodeResponse2.getMagicLink()) == null) {
                magicLink = "";
            }
            // isLoading is true for every status that isTerminal rejects, and false once the
            // request has reached a terminal status.
            boolean isLoading = !NetworkResultKt.isTerminal((NetRequestStatus) resultState.getValue());
            // Unboxing a null value here throws NullPointerException, so isPublicState must hold a
            // Boolean.
            boolean isPublic = (Boolean) isPublicState.getValue();
            ShareSquadInviteMode mode = ShareSquadInviteMode.EDIT;

            FirebaseEventSender eventHandler = this.eventHandler;
            // The checks are joined with | rather than ||, so every changed call runs on each
            // pass. Each call compares against and updates its own slot, and skipping one would
            // shift the slots that follow.
            boolean gate = composer.changedInstance(eventHandler);
            long squadId = this.squadId;
            gate = gate | composer.changed(squadId);
            gate = gate | composer.changedInstance(context);
            State codeHolder = inviteCodeState;
            gate = gate | composer.changed(codeHolder);
            gate = gate | composer.changed(resultState);
            Object onShareIntent = composer.rememberedValue();
            // A new ShareIntentAction is built on first composition (Empty stored) or when any of
            // the five inputs changed; otherwise the stored instance comes back, which keeps the
            // callback identity stable.
            if (gate || onShareIntent == Composer.Companion.Empty) {
                onShareIntent = new ShareIntentAction(
                        eventHandler, squadId, context, codeHolder, resultState);
                composer.updateRememberedValue(onShareIntent);
            }
            Function0 shareIntent = (Function0) onShareIntent;

            // The second check starts afresh, so its result reflects only the copy action's own
            // inputs.
            gate = composer.changedInstance(eventHandler);
            gate = gate | composer.changed(squadId);
            gate = gate | composer.changedInstance(context);
            gate = gate | composer.changed(resultState);
            ShareSquadInviteViewModel shareViewModel = this.shareViewModel;
            gate = gate | composer.changedInstance(shareViewModel);
            Object onCopyAction = composer.rememberedValue();
            if (gate || onCopyAction == Composer.Companion.Empty) {
                onCopyAction = new CopyInviteCodeAction2(
                        eventHandler, squadId, context, shareViewModel, resultState);
                composer.updateRememberedValue(onCopyAction);
            }
            Function0 copyAction = (Function0) onCopyAction;

            // These three callbacks have no change keys: each is built once over its state and
            // reused on later passes.
            Object onModeChange = composer.rememberedValue();
            if (onModeChange == Composer.Companion.Empty) {
                onModeChange = new LetterLambda(modeState, 4);
                composer.updateRememberedValue(onModeChange);
            }
            Function0 modeLambda = (Function0) onModeChange;

            Object onLinkAction = composer.rememberedValue();
            if (onLinkAction == Composer.Companion.Empty) {
                onLinkAction = new ActionRunner(linkState, 1);
                composer.updateRememberedValue(onLinkAction);
            }
            Function0 linkAction = (Function0) onLinkAction;

            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Composer.Companion.Empty) {
                onDismiss = new StateResetLambda(linkState, 2);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismissAction = (Function0) onDismiss;

            // The derived strings and flags are recomputed on every pass, while the callbacks keep
            // their identity between passes unless rebuilt above.
            ShareSquadInviteScreen.ShareInviteContent(
                    inviteCode, magicLink, isLoading, isPublic, mode, shareIntent, copyAction,
                    modeLambda, linkAction, dismissAction, composer, 918577152);
        } else {
            // On this path no state is read and no callback is touched; the group's previous
            // output stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
