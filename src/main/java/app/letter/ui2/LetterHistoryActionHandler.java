/*
 * Dispatches actions from the letter history screen for one letter: Track starts TrackerActivity
 * through the given result launcher, while Help and Fix run the matching callbacks. Each handled
 * action returns kotlin.Unit.INSTANCE.
 */
package app.letter.ui2;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.features.letter.history.LetterHistoryAction;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;

public final class LetterHistoryActionHandler implements kotlin.jvm.functions.Function1<LetterHistoryAction, kotlin.Unit> {

    public final Context context;
    public final Letter letter;
    public final androidx.activity.result.ActivityResultLauncher<Intent> trackerLauncher;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onHelp;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onFix;

    public LetterHistoryActionHandler(Context context, Letter letter, androidx.activity.result.ActivityResultLauncher<Intent> launcher, kotlin.jvm.functions.Function0<kotlin.Unit> onHelp, kotlin.jvm.functions.Function0<kotlin.Unit> onFix) {
        this.context = context;
        this.letter = letter;
        this.trackerLauncher = launcher;
        this.onHelp = onHelp;
        this.onFix = onFix;
    }

    @Override
    public final kotlin.Unit invoke(LetterHistoryAction letterHistoryAction) {
        // A null action makes the enum switch throw NullPointerException before any branch runs.
        switch (letterHistoryAction) {
            case Track:
                {
                    TrackerViewModel.Mode mode = TrackerViewModel.Mode.LETTER;
                    // The letter id goes in under the "MAILBOXX_ORDER_ID" key and the mode as
                    // mode.value() under "MODE"; whatever reads the intent has to use these exact
                    // key strings.
                    String orderId = this.letter.getId();
                    Context context = this.context;
                    Intent intent = new Intent(context, TrackerActivity.class);
                    intent.putExtra("MODE", mode.value());
                    intent.putExtra("MAILBOXX_ORDER_ID", orderId);
                    // Launching through trackerLauncher instead of starting the activity directly
                    // sends its result to the callback registered with that launcher.
                    this.trackerLauncher.launch(intent);
                    break;
                }
            case Help:
                {
                    this.onHelp.invoke();
                    break;
                }
            case Fix:
                {
                    this.onFix.invoke();
                    break;
                }
            // Any other action ends here.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.Unit.INSTANCE;
    }

}
