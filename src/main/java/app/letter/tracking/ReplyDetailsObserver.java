/*
 * Reacts to a Resource of reply-letter details for TrackerActivity. Loading shows the activity's
 * loading dialog; error dismisses it and shows the message in a Toast. Success dismisses it and
 * writes a new tracking UI state. The new state copies the old one with a sent line built from the
 * original letter's recipient name, the expected delivery date, checkpoint items mapped from the
 * view model, the reply label, the z flag and the mark label. A Resource in none of the three
 * states changes nothing.
 */
package app.letter.tracking;

import android.widget.Toast;

import com.cymedor.android.common.letter.model.Checkpoint;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.common.letter.model.LetterUser;
import com.cymedor.android.common.letter.model.ReplyLetterDetails;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ReplyDetailsObserver implements f90.l_2 {
    public final TrackerActivity activity;

    public ReplyDetailsObserver(TrackerActivity trackerActivity) {
        this.activity = trackerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        boolean z = true;
        if (resource.isLoading()) {
            this.activity.getLoadingDialog().show();
        } else if (resource.isError()) {
            this.activity.getLoadingDialog().dismiss();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity, resource.message, 1).show();
        } else if (resource.isSuccess()) {
            this.activity.getLoadingDialog().dismiss();
            ReplyLetterDetails details = (ReplyLetterDetails) resource.data;
            Letter originalLetter;
            LetterUser recipient;
            // A null details, original letter or recipient gives a null name, which is still
            // passed to getString for formatting.
            String fullName = (details == null || (originalLetter = details.getOriginalLetter()) == null
                    || (recipient = originalLetter.getRecipient()) == null) ? null : recipient.getFullName();
            LetterTrackingUiState state = this.activity.getUiState();
            String string = this.activity.getString(com.cymedor.android.R.string.letter_tracking_actor_sent_letter, fullName);
            ExpectedDeliveryDate expectedDate = this.activity.toExpectedDeliveryDate(details != null ? details.getExpectedDate() : null);
            List<Checkpoint> checkpoints = ((TrackerViewModel) this.activity.getViewModel()).getCheckpoints();
            // A null checkpoint list from the view model is replaced by r80.v_2.a before mapping.
            Iterable iterable = (Iterable) (checkpoints == null ? r80.v_2.a : checkpoints);
            ArrayList items = new ArrayList<>(r80.p_2.p(iterable, 10));
            for (Checkpoint checkpoint : (Iterable<Checkpoint>) iterable) {
                items.add(this.activity.toCheckpointItem(checkpoint));
            }
            String string2 = this.activity.getString(com.cymedor.android.R.string.letter_delivery_reply_letter);
            // z starts true and becomes false once a delivered checkpoint exists; a manual mark
            // keeps the button visible so it can be undone.
            if (((TrackerViewModel) this.activity.getViewModel()).getHasDeliveredCheckpoint()) {
                z = false;
            }
            // The label follows only the user's own mark: mark_undelivered once
            // getUserMarkedAsDelivered is true, mark_delivered otherwise.
            int markLabel;
            if (((TrackerViewModel) this.activity.getViewModel()).getUserMarkedAsDelivered()) {
                markLabel = com.cymedor.android.R.string.mark_undelivered;
            } else {
                markLabel = com.cymedor.android.R.string.mark_delivered;
            }
            String string3 = this.activity.getString(markLabel);
            this.activity.uiState.setValue(LetterTrackingUiState.copy(state, string, expectedDate, items, string2, null, z, string3, 16));
        }
        return q80.w_2.a;
    }
}
