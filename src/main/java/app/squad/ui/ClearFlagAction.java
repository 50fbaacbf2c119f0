/*
 * No-argument callback that writes false into the captured Compose MutableState and returns Unit,
 * so composables reading that flag recompose.
 */
package app.squad.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ClearFlagAction implements Function0<Unit> {

    public final MutableState flagState;

    public ClearFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public Unit invoke() {
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
