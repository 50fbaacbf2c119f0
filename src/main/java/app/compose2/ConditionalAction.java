/*
 * Wraps an action so that invoking it runs the action only when enabled was true at construction;
 * when enabled is false, invoke does nothing, and both paths return Unit.
 */
package app.compose2;

import app.functions.Function0;
import app.lang.Unit;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(boolean enabled, Function0 action) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
