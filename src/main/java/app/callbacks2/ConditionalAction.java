/*
 * Wraps a callback so it runs only when skip is false; either way invoke returns q80.w_2.a and
 * passes no value on.
 */
package app.callbacks2;

public final class ConditionalAction implements f90.a_2 {

    public final boolean skip;
    public final f90.a_2 action;

    public ConditionalAction(boolean skip, f90.a_2 action) {
        this.skip = skip;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (skip) {
            return q80.w_2.a;
        }

        action.invoke();

        return q80.w_2.a;
    }
}
