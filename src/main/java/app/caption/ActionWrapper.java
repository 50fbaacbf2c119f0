/*
 * Adapts a Function0 so that calling it runs the wrapped action and always returns Unit,
 * discarding whatever the action returned.
 */
package app.caption;

import lang.Unit;

public final class ActionWrapper implements functions.Function0 {
    public final functions.Function0 action;

    public ActionWrapper(functions.Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
