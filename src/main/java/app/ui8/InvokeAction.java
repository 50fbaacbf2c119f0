/*
 * Runs the captured no-argument action when invoked and returns q80.w_2.a in place of its result.
 */
package app.ui8;

public final class InvokeAction implements f90.a_2 {
    public final f90.a_2 action;

    public InvokeAction(f90.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return q80.w_2.a;
    }
}
