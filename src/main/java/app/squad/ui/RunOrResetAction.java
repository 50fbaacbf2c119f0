/*
 * A no-argument callback whose behavior depends on kind. Kind 0 treats the held object as boolean
 * state and sets it to false. Any other kind runs the held object as a Function0.
 */
package app.squad.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunOrResetAction implements Function0 {
    public final Object action;
    public final int kind;

    public RunOrResetAction(Object action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // The held object must match the kind, or the cast below throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((q1.v1_2) this.action).setValue(Boolean.FALSE);
                break;
            default:
                ((Function0) this.action).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
