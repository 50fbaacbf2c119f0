/*
 * No-argument callback that reads the int held by a q1.t1_2 and passes $total minus that value,
 * boxed, to the stored Function1.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WeekCountCallback implements Function0 {
    public final Function1 $onValueChange;
    public final int $total;
    public final q1.t1_2 $valueState;

    public WeekCountCallback(Function1 function1, int n,
                             q1.t1_2 mutableIntState) {
        this.$onValueChange = function1;
        this.$total = n;
        this.$valueState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        final int n = this.$valueState.getIntValue();
        // Example: total 12 with state 5 sends 7, and a state above total gives a negative result.
        // The int subtraction wraps on overflow.
        final Integer computedValue = (Integer) (this.$total - n);
        this.$onValueChange.invoke(computedValue);
        return Unit.INSTANCE;
    }
}
