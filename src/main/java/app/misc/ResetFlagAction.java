/*
 * A zero-argument action that turns off a flag held in a State: variants 0 and 1 set a
 * MutableState to false, and any other variant writes false to a FlagState's active field.
 */
package app.misc;

import animation.FlagState;
import functions.Function0;
import lang.Unit;
import app.ui7.MutableState;
import runtime.State;

public final class ResetFlagAction implements Function0 {
    public final int variant;
    public final State state;

    public ResetFlagAction(int variant, State state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // For this branch the State passed in must be a FlagState, or the cast throws
            // ClassCastException.
            default:
                ((FlagState) this.state).active = false;
                return Unit.INSTANCE;
        }
    }
}
