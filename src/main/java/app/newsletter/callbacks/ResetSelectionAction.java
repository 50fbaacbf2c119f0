/*
 * Sets the sheet state to false when invoked, unless keepState was set, which makes the call a
 * no-op. Unlike ClearSelectionAction, it writes false rather than null.
 */
package app.newsletter.callbacks;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class ResetSelectionAction implements Function0 {
    public final boolean keepState;
    public final MutableState sheetState;

    public ResetSelectionAction(MutableState mutableState, boolean keepState) {
        this.keepState = keepState;
        this.sheetState = mutableState;
    }

    @Override
    public final Object invoke() {
        if (!this.keepState) {
            this.sheetState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
