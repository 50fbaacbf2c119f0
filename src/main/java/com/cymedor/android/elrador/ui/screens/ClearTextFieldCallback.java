/*
 * Text-change handler that writes each new string into one state holder and clears a second one.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearTextFieldCallback implements Function1 {
    public final q1.v1_2 $nameState;
    public final q1.v1_2 $errorState;

    public ClearTextFieldCallback(q1.v1_2 mutableState, q1.v1_2 mutableState2) {
        $nameState = mutableState;
        $errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object object) {
        String value = (String) object;
        $nameState.setValue(value);
        // Setting the second holder to null after storing the text means each new value starts
        // with that holder empty.
        $errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
