/*
 * Packs three zero-argument actions into one class, selected by variant: installing a back
 * callback on a handler, closing a boolean state before running a block, or passing a selected
 * date to a consumer. The first constructor always picks variant 1.
 */
package activitycompose;

import functions.Function0;
import functions.Function1;
import lang.Function;
import lang.Unit;
import material.DateSelectionState;
import app.ui7.MutableState;

public final class IndexedAction implements Function0 {
    public final int variant;
    public final Function action;
    public final Object target;

    /**
     * Fixes variant 1, pairing a Function0 with the MutableState that invoke clears.
     */
    public IndexedAction(Function0 action, MutableState target) {
        this.variant = 1;
        this.action = action;
        this.target = target;
    }

    public IndexedAction(Object target, Function action, int variant) {
        this.variant = variant;
        this.target = target;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                BackHandlerCallback handler = (BackHandlerCallback) this.target;
                handler.onBack = (Function0) this.action;
                return Unit.INSTANCE;
            case 1:
                // The state is set to false before the block runs, so the block already sees the
                // closed state.
                Function0 block = (Function0) this.action;
                ((MutableState) this.target).setValue(Boolean.FALSE);
                block.invoke();
                return Unit.INSTANCE;
            default:
                DateSelectionState dateState = (DateSelectionState) this.target;
                Function1 block2 = (Function1) this.action;
                Long it = dateState.selectedDateMillis();
                // When no date is selected, the consumer is skipped and the action still returns
                // Unit.
                if (it != null) {
                    block2.invoke(it);
                }
                return Unit.INSTANCE;
        }
    }
}
