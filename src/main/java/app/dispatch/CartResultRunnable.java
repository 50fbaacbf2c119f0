/*
 * Runs one of two deferred actions chosen by type: 0 forwards a tag to OmAdSessionTracker, and any
 * other value applies a cart result to a product bottom sheet. Target and argument are cast per
 * case, so a pair that does not match the type fails with ClassCastException only when run.
 */
package app.dispatch;

import app.peltedor.product.ProductBottomSheet;
import app.peltedor.product.SelectionState;
import app.peltedor.product.ShowSheetAction;

import com.fentavio.peltedor.data.managers.product.STRCartEventResult;

import hls.tag.ProgramIdTag;

public final class CartResultRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public CartResultRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((OmAdSessionTracker) this.target).onAdComplete((ProgramIdTag) this.argument);
                return;
            default:
                // On a cart result the sheet re-enables selection, resets its state view to
                // Default and shows the result's message text.
                ProductBottomSheet productBottomSheet = (ProductBottomSheet) this.target;
                STRCartEventResult result = (STRCartEventResult) this.argument;
                ProductBottomSheet.getSelectionView(productBottomSheet).setSelectionState(true);
                ProductBottomSheet.getSheetController(productBottomSheet).applyMode(33);
                ProductBottomSheet.getStateView(productBottomSheet).setState$peltedor_release(SelectionState.Default);
                ProductBottomSheet.getMessageView(productBottomSheet).setText(result.getMessage());
                // The show action runs only when the result container's visibility is not 0, so a
                // container that is already visible is not shown again.
                if (ProductBottomSheet.getResultContainer(productBottomSheet).getVisibility() != 0) {
                    ProductBottomSheet.runShowAction(productBottomSheet, new ShowSheetAction(productBottomSheet));
                    return;
                }
                return;
        }
    }
}
