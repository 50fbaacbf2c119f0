/*
 * Callback with no arguments: each call stores Boolean.FALSE into the v1_2 holder and returns
 * Unit.
 */
package app.compose.referrals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class ClearFlagAction implements Function0 {
    public final int mode;
    public final v1_2 flag;

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode run the same store, so the mode value has no effect on the
        // result.
        switch (this.mode) {
            case 0: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public ClearFlagAction(v1_2 mutableState, int i) {
        this.mode = i;
        this.flag = mutableState;
    }
}
