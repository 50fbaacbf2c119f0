/*
 * Each invocation calls StateFactory.mutableStateOf again, so every call yields its own state that
 * starts at the captured boolean.
 */
package com.cymedor.android.torlenia.ui.composables;

import functions.Function0;
import state.StateFactory;

public final class BooleanStateSupplier implements Function0 {
    public final boolean initialValue;

    public BooleanStateSupplier(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(Boolean.valueOf(initialValue));
    }
}
