/*
 * Builds and shares an invitation text for a squad. Each call first logs the share-invite event
 * with the squad id. It then reads the name from mutable state and the invite response from the
 * status state, and formats share_invite_message with name, code and link. Finally it launches a
 * chooser around a text/plain ACTION_SEND intent.
 */
package app.squad.ui;

import android.content.Context;
import android.content.Intent;

import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareInviteTextAction implements Function0 {
    public final Context context;
    public final q1.j4_2 inviteStatusState;
    public final FirebaseEventSender launcher;
    public final long squadId;
    public final q1.v1_2 squadNameState;

    public ShareInviteTextAction(FirebaseEventSender firebaseEventSender, long j, Context context2, q1.v1_2 squadNameState, q1.j4_2 inviteStatusState) {
        this.launcher = firebaseEventSender;
        this.squadId = j;
        this.context = context2;
        this.squadNameState = squadNameState;
        this.inviteStatusState = inviteStatusState;
    }

    @Override
    public final Object invoke() {
        this.launcher.logEvent(FunnelEvents.squadShareInviteLinkEvent(this.squadId));
        String squadName = (String) this.squadNameState.getValue();
        SquadInviteCodeResponse response = (SquadInviteCodeResponse) ((NetRequestStatus) this.inviteStatusState.getValue()).getValue();
        String magicLink = "";
        String inviteCode;
        // If the status holds no response or the response has no code, the code argument falls
        // back to an empty string.
        if (response == null || (inviteCode = response.getInviteCode()) == null) {
            inviteCode = "";
        }
        // The link comes from a fresh read of the same status; a null response or a null link
        // leaves magicLink as "".
        SquadInviteCodeResponse response2 = (SquadInviteCodeResponse) ((NetRequestStatus) this.inviteStatusState.getValue()).getValue();
        if (response2 != null) {
            String link = response2.getMagicLink();
            if (link != null) {
                magicLink = link;
            }
        }
        // Placeholder order is name, invite code, link; for example, code "X1" with no link fills
        // the last slot with empty text.
        String msg = this.context.getString(com.cymedor.android.R.string.share_invite_message, new Object[]{squadName, inviteCode, magicLink});
        msg.getClass();
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", msg);
        sendIntent.setType("text/plain");
        // Wrapping in a chooser asks the user for a target app on every share rather than reusing
        // a default handler.
        this.context.startActivity(Intent.createChooser(sendIntent, null));
        return Unit.INSTANCE;
    }
}
