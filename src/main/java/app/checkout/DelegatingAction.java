/*
 * Zero-argument action that runs the wrapped action and returns q80.w_2.a. Mode 0 and every other
 * mode make the same call, so the result does not depend on mode.
 */
package app.checkout;

public final class DelegatingAction implements f90.a_2 {
    public final int mode;

    public final f90.a_2 action;

    public DelegatingAction(int mode, f90.a_2 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return q80.w_2.a;
            default:
                this.action.invoke();
                return q80.w_2.a;
        }
    }
}
