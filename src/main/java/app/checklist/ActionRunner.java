/*
 * Runs one of two zero-argument actions chosen by mode: mode 0 calls navigateBack on the target,
 * and any other mode sets the target MutableState to false.
 */
package app.checklist;

import app.letter.LetterNavigationProvider;

import functions.Function0;

import kotlin.Unit;

import app.ui7.MutableState;

public final class ActionRunner implements Function0 {

    public final int mode;
    public final Object target;

    public ActionRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target must match the cast for its mode, or invoke throws ClassCastException.
        switch (this.mode) {
            case 0:
                ((LetterNavigationProvider) target).navigateBack();
                return Unit.a;
            default:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.a;
        }
    }
}
