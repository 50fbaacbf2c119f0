/*
 * Submit action that reads the current value from the name state and passes it, cast to String, to
 * the stored submit callback.
 */
package com.cymedor.android.elrador.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SquadNameSubmitAction implements Function0 {
    public final Function1 $onSubmit;
    public final q1.v1_2 $nameState;

    public SquadNameSubmitAction(Function1 function1, q1.v1_2 mutableState) {
        $onSubmit = function1;
        $nameState = mutableState;
    }

    @Override
    public final Object invoke() {
        // The value is read when the action runs, not at construction, so later edits are
        // included; a non-String value fails the cast.
        $onSubmit.invoke((String) $nameState.getValue());
        return Unit.INSTANCE;
    }
}
