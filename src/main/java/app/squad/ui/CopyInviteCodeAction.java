/*
 * Copies a squad's invite code to the clipboard. It logs the copy event for squadId and reads the
 * response from the current invite-code request status. It then sets that code as the primary
 * clip, labelled "inviteCode", and finally tells the share view model that the code was copied.
 */
package app.squad.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;
import app.analytics2.FunnelEvents;
import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse;
import com.cymedor.android.elrador.ui.viewmodels.ShareSquadInviteViewModel;
import f90.Function0;
import app.ui7.j4_2;

public final class CopyInviteCodeAction
implements Function0 {
    public final FirebaseEventSender analytics;
    public final long squadId;
    public final Context context;
    public final ShareSquadInviteViewModel shareViewModel;
    public final j4_2 inviteCodeState;

    public CopyInviteCodeAction(FirebaseEventSender firebaseEventSender, long l, Context context, ShareSquadInviteViewModel shareSquadInviteViewModel, j4_2 state) {
        this.analytics = firebaseEventSender;
        this.squadId = l;
        this.context = context;
        this.shareViewModel = shareSquadInviteViewModel;
        this.inviteCodeState = state;
    }

    @Override
    public final Object invoke() {
        EventRequest eventRequest = FunnelEvents.squadCopyInviteCodeEvent(this.squadId);
        this.analytics.logEvent(eventRequest);
        Object object = this.context.getSystemService("clipboard");
        // Throws a NullPointerException at this point if the clipboard service is missing, so no
        // event handling continues without a clipboard.
        object.getClass();
        ClipboardManager clipboardManager = (ClipboardManager)object;
        // inviteCodeState must hold a NetRequestStatus. If its value is null, or the response has
        // no invite code, the empty string is copied and onCodeCopied is still called.
        SquadInviteCodeResponse response = (SquadInviteCodeResponse) ((NetRequestStatus) this.inviteCodeState.getValue()).getValue();
        String string;
        if (response == null || (string = response.getInviteCode()) == null) {
            string = "";
        }
        ClipData clipData = ClipData.newPlainText((CharSequence)"inviteCode", (CharSequence)string);
        clipboardManager.setPrimaryClip(clipData);
        // Called only after setPrimaryClip returns, so the view model is notified after the clip
        // is in place.
        this.shareViewModel.onCodeCopied();
        return q80.Unit.a;
    }
}
