/*
 * A no-argument callback that sets the shared boolean state to false and then calls i on the held
 * host, always in that order.
 */
package app.squad.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndRefreshAction implements Function0 {
    public final e9.f0_2 host;
    public final q1.v1_2 visibleState;

    public ClearAndRefreshAction(e9.f0_2 navController, q1.v1_2 visibleState) {
        this.host = navController;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(Boolean.FALSE);
        this.host.i();
        return Unit.INSTANCE;
    }
}
