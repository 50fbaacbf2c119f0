package app.squad.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the captured flag to false each time it runs, with no other effect.
 */
public final class HideFlagResetAction implements Function0<Unit> {

    public final MutableState flag;

    public HideFlagResetAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override
    public final Unit invoke() {
        MutableState mutableState = this.flag;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        return Unit.INSTANCE;
    }
}
