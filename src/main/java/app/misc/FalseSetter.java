/*
 * A zero-argument action that clears a boolean state by setting it to false. Both switch branches
 * do the same, so the variant does not change the result.
 */
package app.misc;

import functions.Function0;
import lang.Unit;
import app.ui7.MutableState;

public final class FalseSetter implements Function0 {
    public final int variant;
    public final MutableState state;

    public FalseSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
