/*
 * Packs two unrelated two-argument composable callbacks into one class, chosen by kind, with two
 * captured objects, a captured function and an int of flags. Kind 0 passes the second captured
 * value and a host to the item holder's provideState, with flags taken from flags | 1. Any other
 * kind hands an answer, a listener, an action, the flags and the composer's int argument to a
 * date-picker question function and returns its result.
 */
package app.compose.internal;

import app.compose.flags.ChangedFlags;
import app.compose.util.ComposableHost;
import app.core.Function;
import app.core.Unit;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.ui7.Composer;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

public final class BoundFunction2 implements Function2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Function third;

    public BoundFunction2(Object first, Object second, Function third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ItemHolder holder = (ItemHolder) this.first;
                ComposableHost composableHost = (ComposableHost) this.third;
                Composer composer = (Composer) arg1;
                // Bit 0 is forced on before the update, so flags of 4 reach ChangedFlags.update as
                // 5, and flags of 5 stay 5.
                int changed = ChangedFlags.update(this.flags | 1);

                holder.provideState(this.second, composableHost, composer, changed);

                return Unit.INSTANCE;
            }
            default: {
                Answer answer = (Answer) this.first;
                Function1 listener = (Function1) this.second;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) arg1;
                // Unboxing throws NullPointerException if arg2 is null, and ClassCastException if
                // it is not an Integer.
                int intValue = (Integer) arg2;
                return DatePickerQuestionKt.a(answer, listener, action, this.flags, composer, intValue);
            }
        }
    }
}
