/*
 * Resets the sheet state to null when invoked, unless it was built with keepState set, in which
 * case the call does nothing.
 */
package app.newsletter.callbacks;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class ClearSelectionAction implements Function0 {
    public final boolean keepState;
    public final MutableState sheetState;

    public ClearSelectionAction(MutableState mutableState, boolean keepState) {
        this.keepState = keepState;
        this.sheetState = mutableState;
    }

    @Override
    public final Object invoke() {
        if (!this.keepState) {
            // Null is the resting value: SheetStateDispatcher returns without acting when it reads
            // null.
            this.sheetState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
