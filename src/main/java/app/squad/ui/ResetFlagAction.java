/*
 * No-argument callback that stores false in the captured flag state and returns Unit; repeated
 * calls leave it false.
 */
package app.squad.ui;

import functions.Function0;
import kotlin.Unit;
import app.ui7.MutableState;

public final class ResetFlagAction implements Function0 {

    public final MutableState flagState;

    public ResetFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public Object invoke() {
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
