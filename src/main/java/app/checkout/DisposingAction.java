/*
 * Runs a cleanup step, then an action. When resource is non-null, b() is called on it first;
 * action is then always invoked, so a null resource just runs the action.
 */
package app.checkout;

import app.compose3.k3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposingAction implements Function0 {
    public final k3_2 resource;
    public final Function0 action;

    public DisposingAction(k3_2 resource, Function0 action) {
        this.resource = resource;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        k3_2 current = this.resource;
        if (current != null) {
            current.b();
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
