/*
 * Runs the wrapped action, discards its result and returns q80.w_2.a.
 */
package app.muster.ui;

public final class UnitActionWrapper implements f90.a_2 {
    public final f90.a_2 action;

    public UnitActionWrapper(f90.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return q80.w_2.a;
    }
}
