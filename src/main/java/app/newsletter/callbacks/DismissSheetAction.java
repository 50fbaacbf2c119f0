/*
 * Sets the sheet state to false and then calls onDismiss, so the callback runs after the sheet is
 * already marked closed. It acts step for step like CloseSheetAction.
 */
package app.newsletter.callbacks;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class DismissSheetAction implements Function0 {
    public final Function0 onDismiss;
    public final MutableState sheetState;

    public DismissSheetAction(Function0 function0, MutableState mutableState) {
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
