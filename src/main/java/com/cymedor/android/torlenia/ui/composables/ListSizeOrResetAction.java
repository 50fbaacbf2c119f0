/*
 * No-argument action whose kind decides its meaning: kind 0 reports the size of a captured
 * ArrayList, and any other kind sets a captured MutableState to false.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import java.util.ArrayList;
import lang.Unit;
import app.ui7.MutableState;

public final class ListSizeOrResetAction implements Function0 {
    public final int kind;
    /**
     * Must be an ArrayList for kind 0 and a MutableState otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ListSizeOrResetAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((ArrayList) this.target).size());
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
