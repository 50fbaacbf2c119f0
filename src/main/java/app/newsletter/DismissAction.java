/*
 * No-argument close action that first releases the captured selection handle, when one was given,
 * and then runs the close callback.
 */
package app.newsletter;

import selection.SelectionHandle;

import functions.Function0;

import core.Unit;

public final class DismissAction implements Function0 {
    public final SelectionHandle resource;
    public final Function0 onClose;

    public DismissAction(SelectionHandle selectionHandle, Function0 function0) {
        this.resource = selectionHandle;
        this.onClose = function0;
    }

    @Override
    public final Object invoke() {
        SelectionHandle selectionHandle = this.resource;
        if (selectionHandle != null) {
            selectionHandle.release();
        }
        // Runs whether or not a handle was present, so closing never depends on the handle.
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
