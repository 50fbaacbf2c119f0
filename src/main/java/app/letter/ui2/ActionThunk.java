/*
 * A zero-argument callback that delivers a stored argument when it runs. With kind 0, the target
 * is a `Function1` and the argument is passed to it as a `String`. With any other kind, the target
 * is a `MutableState` and the argument is written into it as a `ChecklistDocument`.
 */
package app.letter.ui2;

import app.functions.Function0;
import app.functions.Function1;
import app.ui7.MutableState;

import com.cymedor.android.muster.lib.models.checklist.ChecklistDocument;

import kotlin.Unit;

public final class ActionThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionThunk(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // The target and argument are only cast here, at call time, so a mismatched kind, target
        // or argument is not caught until the thunk runs.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((String) this.argument);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue((ChecklistDocument) this.argument);
                return Unit.INSTANCE;
        }
    }
}
