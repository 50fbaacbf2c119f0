/*
 * A small action that does one of two things on invoke, chosen by kind. Kind 0 clears a Boolean
 * state and then runs a callback; any other kind passes a string argument to a one-argument
 * callback.
 */
package app.checklist.compose;

import app.functions.Function0;
import app.functions.Function1;
import app.lang.Unit;
import app.ui7.MutableState;

public final class ResetAndRunAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ResetAndRunAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Target and argument are cast per branch, so their types must match the kind given at
        // construction or invoke throws ClassCastException.
        switch (kind) {
            case 0: {
                MutableState pendingDocument = (MutableState) this.target;
                Function0 onConfirmed = (Function0) this.argument;
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared.
                pendingDocument.setValue(Boolean.FALSE);
                onConfirmed.invoke();
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.target;
                String docId = (String) this.argument;
                // Any kind other than 0 lands here, not only 1.
                callback.invoke(docId);
                return Unit.INSTANCE;
            }
        }
    }
}
