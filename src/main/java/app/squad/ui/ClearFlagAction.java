package app.squad.ui;

import functions.Function0;
import kotlin.Unit;
import app.ui7.MutableState;

/**
 * Sets the captured flag to false; calling it again has no further effect.
 */
public final class ClearFlagAction implements Function0 {

    public final MutableState flagState;

    public ClearFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
