/*
 * Action on a captured boolean MutableState: kind 0 flips its value, and any other kind sets it to
 * false.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import lang.Unit;
import app.ui7.MutableState;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    /**
     * The state must hold a Boolean for kind 0, because that branch casts and unboxes it.
     */
    public final MutableState state;

    public ToggleStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reads and then writes, so true becomes false and false becomes true. A null
                // value throws NullPointerException on unboxing.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
