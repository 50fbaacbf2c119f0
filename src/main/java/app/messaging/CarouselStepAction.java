/*
 * Moves a detent sheet to the neighbouring detent on each call, bouncing back and forth across the
 * detent list. The selected index lives in one MutableState and the direction in another, so both
 * carry over between calls.
 */
package app.messaging;

import functions.Function0;

import lang.Unit;

import app.ui7.MutableState;

public final class CarouselStepAction implements Function0 {
    public final SheetStateHolder ref;
    public final MutableState selectedIndex;
    public final MutableState forward;

    public CarouselStepAction(SheetStateHolder ref, MutableState selectedIndex, MutableState forward) {
        this.ref = ref;
        this.selectedIndex = selectedIndex;
        this.forward = forward;
    }

    @Override
    public final Object invoke() {
        MutableState selectedIndex = this.selectedIndex;
        int idx = ((Number) selectedIndex.getValue()).intValue();
        SheetStateHolder ref = this.ref;
        // -1 means nothing is selected yet, so the index is seeded from the position of the
        // sheet's current detent in its list.
        if (idx == -1) {
            DetentSheetState sheetState = ref.sheetState;
            selectedIndex.setValue(sheetState.detents.indexOf(sheetState.getDetent()));
        }
        int idx2 = ((Number) selectedIndex.getValue()).intValue();
        DetentSheetState sheetState = ref.sheetState;
        MutableState forward = this.forward;
        // Reaching the last detent turns the direction backward, and reaching index 0 turns it
        // forward. With 3 detents and a start at 0, the indices go 1, 2, 1, 0, 1.
        if (idx2 == sheetState.detents.size() - 1) {
            forward.setValue(Boolean.FALSE);
        }
        if (((Number) selectedIndex.getValue()).intValue() == 0) {
            forward.setValue(Boolean.TRUE);
        }
        boolean isForward = ((Boolean) forward.getValue()).booleanValue();
        int newIndex;
        if (isForward) {
            newIndex = ((Number) selectedIndex.getValue()).intValue() + 1;
        } else {
            newIndex = ((Number) selectedIndex.getValue()).intValue() - 1;
        }
        selectedIndex.setValue(newIndex);
        Detent detentState = (Detent) sheetState.detents.get(((Number) selectedIndex.getValue()).intValue());
        sheetState.setDetent(detentState);
        return Unit.INSTANCE;
    }
}
