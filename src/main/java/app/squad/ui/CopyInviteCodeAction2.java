/*
 * Copies the current squad invite code to the system clipboard when invoked. It first logs a
 * copy-invite analytics event tagged with the squad id. It then reads the latest network result
 * from the invite status state and writes the code as a plain-text clip labeled inviteCode.
 * Finally it tells the view model that the copy happened.
 */
package app.squad.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyInviteCodeAction2 implements Function0 {
    public final Context context;
    public final q1.j4_2 inviteStatusState;
    public final FirebaseEventSender launcher;
    public final long squadId;
    public final ShareSquadInviteViewModel viewModel;

    public CopyInviteCodeAction2(FirebaseEventSender firebaseEventSender, long j, Context context2, ShareSquadInviteViewModel shareSquadInviteViewModel, q1.j4_2 inviteStatusState) {
        this.launcher = firebaseEventSender;
        this.squadId = j;
        this.context = context2;
        this.viewModel = shareSquadInviteViewModel;
        this.inviteStatusState = inviteStatusState;
    }

    @Override
    public final Object invoke() {
        this.launcher.logEvent(FunnelEvents.squadCopyInviteCodeEvent(this.squadId));
        Object systemService = this.context.getSystemService("clipboard");
        // getClass acts as a null check, so a missing clipboard service throws
        // NullPointerException before the cast.
        systemService.getClass();
        ClipboardManager clipboard = (ClipboardManager) systemService;
        SquadInviteCodeResponse response = (SquadInviteCodeResponse) ((NetRequestStatus) this.inviteStatusState.getValue()).getValue();
        String inviteCode;
        // When the status carries no response, or the response has no code, an empty string is
        // copied instead of null.
        if (response == null || (inviteCode = response.getInviteCode()) == null) {
            inviteCode = "";
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("inviteCode", inviteCode));
        this.viewModel.onCodeCopied();
        return Unit.INSTANCE;
    }
}
