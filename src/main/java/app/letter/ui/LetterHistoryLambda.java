/*
 * Function1 with three behaviors chosen by kind. Kind 0 passes a search string to the history
 * bottom-sheet view model's fetchExampleAddresses. Kind 1 handles a Resource for the tracker
 * activity: it shows or dismisses the loading dialog and, on success, publishes a rebuilt tracking
 * UI state. Any other kind wraps the owner in a new t0.b1_2.
 */
package app.letter.ui;

import android.widget.Toast;

import com.cymedor.android.common.letter.model.Checkpoint;
import com.cymedor.android.common.letter.model.LetterDetails;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;

import app.letter.tracking.LetterTrackingUiState;
import app.letter.tracking.TrackingChip;

public final class LetterHistoryLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public LetterHistoryLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int a = this.kind;
        Object b = this.owner;
        switch (a) {
            case 0 -> {
                LetterHistoryBottomSheetViewModel model = (LetterHistoryBottomSheetViewModel) b;
                String s = (String) o;
                // A null string throws on getClass before the view model is called.
                s.getClass();
                model.fetchExampleAddresses(s);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                TrackerActivity activity = (TrackerActivity) b;
                Resource resource = (Resource) o;
                Object data;
                int index = TrackerActivity.$stable;
                resource.getClass();
                boolean loading = resource.isLoading();
                data = resource.data;
                // States are checked in the order loading, error, success. A resource matching
                // none of them leaves the dialog and UI state untouched.
                if (loading) {
                    activity.getLoadingDialog().show();
                } else if (resource.isError()) {
                    activity.getLoadingDialog().dismiss();
                    // A duration of 1 is Toast.LENGTH_LONG; resource.message is shown as is.
                    Toast.makeText(activity, resource.message, 1).show();
                } else if (resource.isSuccess()) {
                    activity.getLoadingDialog().dismiss();
                    LetterDetails details = (LetterDetails) data;
                    String recipientName;
                    // Missing details or a missing first name fall back to an empty recipient name
                    // instead of null.
                    if (details == null || (recipientName = details.getRecipientFirstName()) == null) {
                        recipientName = "";
                    }
                    LetterTrackingUiState base = activity.getCurrentUiState();
                    String sentText = activity.getString(com.cymedor.android.R.string.letter_tracking_user_sent_letter, recipientName);
                    sentText.getClass();
                    // Null details pass a null expected date to buildExpectedDateChip.
                    TrackingChip chip = activity.buildExpectedDateChip(details != null ? details.getExpectedDate() : null);
                    java.util.List<Checkpoint> checkpoints = ((TrackerViewModel) activity.getViewModel()).getCheckpoints();
                    // A null checkpoint list from the view model is replaced with r80.v_2.a before
                    // iteration.
                    if (checkpoints == null) {
                        checkpoints = r80.v_2.a;
                    }
                    Iterable<Checkpoint> checkpointsIter = (Iterable<Checkpoint>) checkpoints;
                    java.util.ArrayList<?> cp = new java.util.ArrayList<>(r80.p_2.p(checkpointsIter, 10));
                    // Each checkpoint is mapped through toCheckpointItem in iteration order, so
                    // the items keep the view model's order.
                    for (Checkpoint cpItem : checkpointsIter) {
                        ((java.util.ArrayList) cp).add(activity.toCheckpointItem(cpItem));
                    }
                    String status = activity.getString(com.cymedor.android.R.string.letter_delivery_sent_letter);
                    status.getClass();
                    LetterTrackingUiState newState = LetterTrackingUiState.copy(base, sentText, chip, cp, status, null, false, null, 80);
                    // The UI state is written only in the success branch, after all parts of the
                    // new state are built.
                    activity.uiState.setValue(newState);
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                e1.j4_2 selectionManager = (e1.j4_2) b;
                q1.t0_2 disposable = (q1.t0_2) o;
                // The disposable argument is only cast; the selection manager alone is passed on.
                return new t0.b1_2(selectionManager);
            }
        }
    }
}
