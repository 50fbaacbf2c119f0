/*
 * A no-argument callback that marks loading as finished and the content as loaded in one call,
 * returning Unit.
 */
package app.inbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class ResetAndShowAction implements Function0 {
    public final v1_2 isLoading;
    public final v1_2 hasLoaded;

    public ResetAndShowAction(v1_2 mutableState, v1_2 mutableState2) {
        this.isLoading = mutableState;
        this.hasLoaded = mutableState2;
    }

    @Override
    public final Object invoke() {
        // isLoading is cleared before hasLoaded is set.
        this.isLoading.setValue(Boolean.FALSE);
        this.hasLoaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
