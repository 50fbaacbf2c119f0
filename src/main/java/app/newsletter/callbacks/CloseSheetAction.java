/*
 * Hides the sheet by setting its state to false and then runs the dismiss callback. The state
 * changes first, so the callback already sees the sheet closed.
 */
package app.newsletter.callbacks;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class CloseSheetAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState sheetState;

    public CloseSheetAction(Function0 function0, MutableState mutableState) {
        this.onDismiss = function0;
        this.sheetState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.sheetState.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
