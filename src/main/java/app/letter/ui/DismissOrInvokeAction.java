/*
 * Zero-argument action that, by kind, either invokes a wrapped Function0 (kind 0) or dismisses a
 * DismissHandle (any other kind). Both branches return Unit.
 */
package app.letter.ui;

import base.Unit;

import functions.Function0;

import material.DismissHandle;

public final class DismissOrInvokeAction implements Function0 {
    public final int kind;
    public final Object target;

    public DismissOrInvokeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((DismissHandle) target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
