package app.letter.ui2;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.features.letter.history.LetterHistoryAction;
import com.cymedor.android.features.letter.tracking.TrackerActivity;
import com.cymedor.android.features.letter.tracking.TrackerViewModel;

/**
 * Maps a history action for one letter either to opening the tracker or to one of two callbacks.
 */
public final class LetterHistoryActionHandler implements f90.l_2 {

    public final Context context;
    public final Letter letter;
    public final f.v_2 trackerLauncher;
    public final f90.a_2 onHelp;
    public final f90.a_2 onFix;

    public LetterHistoryActionHandler(Context context, Letter letter, f.v_2 launcher, f90.a_2 function0, f90.a_2 function02) {
        this.context = context;
        this.letter = letter;
        this.trackerLauncher = launcher;
        this.onHelp = function0;
        this.onFix = function02;
    }

    @Override
    public final Object invoke(Object actionObj) {
        LetterHistoryAction letterHistoryAction = (LetterHistoryAction) actionObj;
        switch (letterHistoryAction) {
            case Track:
                {
                    // Reading this static field forces TrackerActivity's class initialization.
                    int initMarker = TrackerActivity.initMarker;
                    TrackerViewModel.Mode mode = TrackerViewModel.Mode.LETTER;
                    // The letter's id is sent under the order-id extra.
                    String orderId = this.letter.getId();
                    Context context = this.context;
                    Intent intent = new Intent(context, TrackerActivity.class);
                    // The extra keys are plain string literals. Whatever reads this intent must
                    // spell them the same way.
                    intent.putExtra("MODE", mode.value());
                    intent.putExtra("MAILBOXX_ORDER_ID", orderId);
                    // The intent goes through trackerLauncher rather than a direct start.
                    this.trackerLauncher.a(intent);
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
            // Any other action ends here: gc.m.b() is called, and null is returned instead of the
            // unit value.
            default:
                gc.m.b();
                return null;
        }
        return q80.w_2.a;
    }

}
