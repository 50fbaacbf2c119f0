/*
 * Function1 that unboxes an Integer and stores it, boxed again, in a q1.v1_2 through setValue.
 * TorleNiaContent passes it to GraduationList as the callback tied to $weekState.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetIntStateLambda
        implements Function1 {
    public final q1.v1_2 state;

    public SetIntStateLambda(final q1.v1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        // A null or non-Integer argument throws before setValue runs, leaving the state as it was.
        final int intValue = (Integer) o;
        final Integer value = intValue;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
