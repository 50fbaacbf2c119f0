/*
 * Kind 0 returns e() minus a() of the target's G field, cast to float and boxed as a Float; for
 * example, 10 and 4 give 6.0f. Any other kind takes the LetterDashboardFragment's
 * inboxViewModelDelegate value, casts it to InboxListener and calls onRefresh.
 */
package app.compose.bindings;

import app.inbox.InboxListener;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.compose.bindings.q1_2;

public final class ProgressOrDismissLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ProgressOrDismissLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                q1_2 state = (q1_2) this.target;
                return (float) (state.G.e() - state.G.a());
            }
            default:
                ((InboxListener) ((LetterDashboardFragment) this.target).inboxViewModelDelegate.getValue()).onRefresh();
                return Unit.INSTANCE;
        }
    }
}
