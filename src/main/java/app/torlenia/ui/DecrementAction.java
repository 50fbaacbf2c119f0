/*
 * Lowers the int in $state by one per call, but not below $method. With $method 0, a value of 1
 * becomes 0 and a value of 0 is left unchanged.
 */
package app.torlenia.ui;

public final class DecrementAction implements f90.a_2 {
    public final int $method;
    public final q1.t1_2 $state;

    public DecrementAction(q1.t1_2 $state, int $method) {
        this.$method = $method;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        if (($state.getIntValue() > $method)) {
            $state.c(($state.getIntValue() - 1));
        }
        return q80.w_2.a;
    }
}
