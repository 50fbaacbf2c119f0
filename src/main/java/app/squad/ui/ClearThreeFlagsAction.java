/*
 * No-argument callback over three captured states: each invoke writes false to the sheet, dialog
 * and picker flags, in that order, and returns Unit, so one call closes all three. Repeated calls
 * store false again and change nothing further.
 */
package app.squad.ui;

import functions.Function0;
import kotlin.Unit;
import app.ui7.MutableState;

// Hides three visibility flags at once.
public final class ClearThreeFlagsAction implements Function0 {

    public final MutableState isSheetVisible;
    public final MutableState isDialogVisible;
    public final MutableState isPickerVisible;

    public ClearThreeFlagsAction(
            MutableState isSheetVisible,
            MutableState isDialogVisible,
            MutableState isPickerVisible) {
        this.isSheetVisible = isSheetVisible;
        this.isDialogVisible = isDialogVisible;
        this.isPickerVisible = isPickerVisible;
    }

    @Override
    public Object invoke() {
        isSheetVisible.setValue(Boolean.FALSE);
        isDialogVisible.setValue(Boolean.FALSE);
        isPickerVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
