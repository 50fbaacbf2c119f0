/*
 * A two-mode Function0 whose single state field serves both modes: for kind 0 it holds a Boolean
 * that invoke sets to false, and for any other kind it holds a nullable LayoutCoordinates that
 * invoke reads and returns.
 */
package app.squad.ui;

import checks.Checks;
import faults.Faults;
import functions.Function0;
import kotlin.Unit;
import measure.LayoutCoordinates;
import app.ui7.MutableState;

// Kind 0 clears the captured flag; any other kind returns the captured
// coordinates, which must be set.
public final class StateAccessor implements Function0 {

    public final int kind;
    public final MutableState flagState;

    public StateAccessor(MutableState flagState, int kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                LayoutCoordinates value = (LayoutCoordinates) flagState.getValue();
                // A null value is reported through Checks.reportNull with the message, followed by
                // Faults.raise.
                if (value == null) {
                    Checks.reportNull("Required value was null.");
                    Faults.raise();
                    value = null;
                }
                return value;
            }
        }
    }
}
