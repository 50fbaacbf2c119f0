/*
 * A back action for a navigation host: it steps up the stack when a previous entry exists and
 * otherwise runs the fallback action.
 */
package app.misc;

import com.cymedor.android.features.letter.activities.LetterMessageHistoryAction;
import functions.Function0;
import lang.Unit;
import navigation.NavController;

public final class ConditionalRunner implements Function0 {
    public final NavController state;
    public final LetterMessageHistoryAction onMissing;

    public ConditionalRunner(NavController state, LetterMessageHistoryAction onMissing) {
        this.state = state;
        this.onMissing = onMissing;
    }

    @Override
    public final Object invoke() {
        // With no previous entry there is nothing to navigate up to, so the fallback runs instead.
        if (this.state.previousEntry() == null) {
            this.onMissing.invoke();
        } else {
            this.state.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
