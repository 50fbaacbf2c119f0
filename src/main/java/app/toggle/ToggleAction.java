/*
 * Calls the captured callback with the negation of the captured value. A ToggleAction built with
 * true therefore reports false on every invoke.
 */
package app.toggle;

import f90.a_2;
import f90.l_2;

import q80.w_2;

public final class ToggleAction implements a_2 {
    public final l_2 $callback;
    public final boolean $value;

    public ToggleAction(l_2 function1, boolean z) {
        this.$callback = function1;
        this.$value = z;
    }

    @Override
    public final Object invoke() {
        Boolean inverted = !this.$value;
        this.$callback.invoke(inverted);
        return w_2.a;
    }
}
