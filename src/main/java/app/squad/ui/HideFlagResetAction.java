/*
 * Resets a MutableState flag to false on each invoke and returns Unit.INSTANCE.
 */
package app.squad.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideFlagResetAction implements Function0<Unit> {

    public final MutableState flag;

    public HideFlagResetAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
