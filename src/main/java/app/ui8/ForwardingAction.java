/*
 * Wraps a no-argument action; invoking it runs that action, discards its result and returns
 * q80.w_2.a.
 */
package app.ui8;

public final class ForwardingAction implements f90.a_2 {
    public final f90.a_2 action;

    public ForwardingAction(f90.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return q80.w_2.a;
    }
}
