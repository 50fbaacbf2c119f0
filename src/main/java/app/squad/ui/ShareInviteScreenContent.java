/*
 * Column-scoped composable body for the invite share sheet. On each pass it reads the request
 * status, the public flag and the current mode from the captured states, derives the invite code,
 * magic link and loading flag, remembers five callbacks, and passes all of it to
 * ShareSquadInviteScreen.ShareInviteContent. The share-intent and share-text callbacks are rebuilt
 * when their captured inputs change; the other three are created once. dismissed backs both the
 * dismiss and the close callbacks. Slot reads must keep this order on every pass.
 */
package app.squad.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.common.data.network.NetworkResultKt;
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse;
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteMode;
import com.cymedor.android.elrador.ui.screens.ShareSquadInviteScreen;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import app.analytics2.FirebaseEventSender;
import dialogs.DialogStateAction;
import functions.Function0;
import functions.Function3;
import kotlin.Unit;
import layout.ColumnScope;
import app.ui7.Composer;
import app.ui7.MutableState;
import runtime.State;
import sheets.SheetStateAction;

// Share-invite sheet content in the mode held by the captured state.
public final class ShareInviteScreenContent implements Function3 {

    public final FirebaseEventSender eventHandler;
    public final long squadId;
    public final MutableState inviteCodeInput;
    public final State inviteResult;
    public final ShareSquadInviteViewModel shareViewModel;
    public final State isPublic;
    public final MutableState modeState;
    public final MutableState linkState;
    public final MutableState dismissed;

    public ShareInviteScreenContent(
            FirebaseEventSender eventHandler,
            long squadId,
            MutableState inviteCodeInput,
            MutableState inviteResult,
            ShareSquadInviteViewModel shareViewModel,
            MutableState isPublic,
            MutableState modeState,
            MutableState linkState,
            MutableState dismissed) {
        this.eventHandler = eventHandler;
        this.squadId = squadId;
        this.inviteCodeInput = inviteCodeInput;
        this.inviteResult = inviteResult;
        this.shareViewModel = shareViewModel;
        this.isPublic = isPublic;
        this.modeState = modeState;
        this.linkState = linkState;
        this.dismissed = dismissed;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        // Casting p3 unboxes an Integer; any other type throws ClassCastException.
        int changed = (int) p3;
        // getClass dereferences the scope, so a null scope fails with NullPointerException before
        // composition starts.
        columnScope.getClass();
        if (composer.r(changed & 0x1, (changed & 0x11) != 16)) {
            // The Context is taken from the composition and included in both change checks, so a
            // new context rebuilds both share callbacks.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_4);
            State inviteResult = this.inviteResult;
            // Missing data falls back to empty strings. If the status value is null, or the
            // response has a null code or link, that field becomes "". A response with a code but
            // a null link gives the code and "".
            SquadInviteCodeResponse squadInviteCodeResponse =
                    (SquadInviteCodeResponse) ((NetRequestStatus) inviteResult.getValue()).getValue();
            String inviteCode;
            if (squadInviteCodeResponse == null
                    || (inviteCode = squadInviteCodeResponse.getInviteCode()) == null) {
                inviteCode = "";
            }
            SquadInviteCodeResponse squadInviteCodeResponse2 =
                    (SquadInviteCodeResponse) ((NetRequestStatus) inviteResult.getValue()).getValue();
            String magicLink;
            if (squadInviteCodeResponse2 == null
                    || (magicLink = squadInviteCodeResponse2.getMagicLink()) == null) {
                magicLink = "";
            }
            // Loading is the negation of isTerminal: true while the status is not terminal, and
            // false afterwards.
            boolean isLoading = !NetworkResultKt.isTerminal((NetRequestStatus) inviteResult.getValue());
            // isPublic must hold a Boolean; unboxing null throws NullPointerException.
            boolean isPublic = (Boolean) this.isPublic.getValue();
            // The mode is read fresh on each pass and no callback captures modeState, so a mode
            // change alters only the screen argument.
            ShareSquadInviteMode mode = (ShareSquadInviteMode) this.modeState.getValue();

            FirebaseEventSender eventHandler = this.eventHandler;
            // Using | instead of || keeps every comparison running, since each changed call reads
            // and writes one slot; short-circuiting would leave later slots misaligned on the next
            // pass.
            boolean gate = composer.changedInstance(eventHandler);
            long squadId = this.squadId;
            gate = gate | composer.changed(squadId);
            gate = gate | composer.changedInstance(context);
            MutableState inviteCodeInput = this.inviteCodeInput;
            gate = gate | composer.changed(inviteCodeInput);
            gate = gate | composer.changed(inviteResult);
            Object onShareIntent = composer.rememberedValue();
            // Example: if only squadId changed, gate becomes true and a new ShareIntentRunner
            // replaces the stored one; if nothing changed and a runner is stored, the old instance
            // is reused.
            if (gate || onShareIntent == Composer.Companion.Empty) {
                onShareIntent = new ShareIntentRunner(
                        eventHandler, squadId, context, inviteCodeInput, inviteResult);
                composer.updateRememberedValue(onShareIntent);
            }
            Function0 shareIntent = (Function0) onShareIntent;

            // gate is reassigned, not accumulated, so the share-text callback reacts only to its
            // own five inputs.
            gate = composer.changedInstance(eventHandler);
            gate = gate | composer.changed(squadId);
            gate = gate | composer.changedInstance(context);
            gate = gate | composer.changed(inviteResult);
            ShareSquadInviteViewModel shareViewModel = this.shareViewModel;
            gate = gate | composer.changedInstance(shareViewModel);
            Object onShareText = composer.rememberedValue();
            if (gate || onShareText == Composer.Companion.Empty) {
                onShareText = new ShareTextAction(
                        eventHandler, squadId, context, shareViewModel, inviteResult);
                composer.updateRememberedValue(onShareText);
            }
            Function0 shareTextAction = (Function0) onShareText;

            // No keys here: this callback is built once over linkState and reused on later passes.
            Object onModeChange = composer.rememberedValue();
            if (onModeChange == Composer.Companion.Empty) {
                onModeChange = new io.intercom.android.sdk.p_2(linkState, 3);
                composer.updateRememberedValue(onModeChange);
            }
            Function0 modeChangeAction = (Function0) onModeChange;

            Object onDismiss = composer.rememberedValue();
            // dismissed is captured by two separate actions, SheetStateAction and
            // DialogStateAction, each in its own slot.
            MutableState dismissed = this.dismissed;
            if (onDismiss == Composer.Companion.Empty) {
                onDismiss = new SheetStateAction(dismissed, 1);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismissAction = (Function0) onDismiss;

            Object onCloseAction = composer.rememberedValue();
            if (onCloseAction == Composer.Companion.Empty) {
                onCloseAction = new DialogStateAction(dismissed, 1);
                composer.updateRememberedValue(onCloseAction);
            }
            Function0 closeAction = (Function0) onCloseAction;

            // The derived strings and flags are recomputed on every pass; the callbacks keep their
            // identity between passes unless rebuilt above.
            ShareSquadInviteScreen.ShareInviteContent(
                    inviteCode, magicLink, isLoading, isPublic, mode, shareIntent,
                    shareTextAction, modeChangeAction, dismissAction, closeAction,
                    composer, 918552576);
        } else {
            // When the check fails, no state is read and this group's previous content is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
