/*
 * Raises the int in $state by one per call, up to $method. With $method 5, a value of 4 becomes 5
 * and a value of 5 is left unchanged.
 */
package app.torlenia.ui;

public final class IncrementAction implements f90.a_2 {
    public final int $method;
    public final q1.t1_2 $state;

    public IncrementAction(q1.t1_2 $state, int $method) {
        this.$method = $method;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        if ($state.getIntValue() < $method) {
            $state.c(($state.getIntValue() + 1));
        }
        return q80.w_2.a;
    }
}
