/*
 * Flips a held boolean state each time it runs, reading the current value and writing its
 * negation.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class ToggleAction implements Function0 {
    public final v1_2 $showDeleteConfirmation;

    public ToggleAction(v1_2 mutableState) {
        this.$showDeleteConfirmation = mutableState;
    }

    @Override
    public final Object invoke() {
        v1_2 mutableState = this.$showDeleteConfirmation;
        // The state must hold a non-null Boolean, or the cast or unboxing throws.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
