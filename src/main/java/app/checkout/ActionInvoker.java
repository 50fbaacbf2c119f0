/*
 * Wraps an f90.a_2 action with an int kind; invoke() runs the wrapped action once and returns
 * q80.w_2.a.
 */
package app.checkout;

public final class ActionInvoker implements f90.a_2 {
    public final int kind;
    public final f90.a_2 action;

    public ActionInvoker(int kind, f90.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Kind 0, kind 1 and every other value take the same path, so kind does not change the
        // result.
        switch (kind) {
            case 0 -> {
                action.invoke();
                return q80.w_2.a;
            }
            case 1 -> {
                action.invoke();
                return q80.w_2.a;
            }
            default -> {
                action.invoke();
                return q80.w_2.a;
            }
        }
    }
}
