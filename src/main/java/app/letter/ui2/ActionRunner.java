/*
 * A zero-argument callback whose behaviour depends on `kind`: kind 0 runs the wrapped `Function0`,
 * and any other kind asks a `Presenter` to navigate back.
 */
package app.letter.ui2;

import app.functions.Function0;
import app.navigation2.Presenter;

import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 goes to the `Presenter` branch, so passing a `Function0` with kind
        // 1 fails with a `ClassCastException`.
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                ((Presenter) this.target).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
