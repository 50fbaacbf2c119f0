/*
 * Returns three pieces of squad UI state to their starting values: loadingState to false,
 * selectedSquadState to null, and searchQueryState to the empty string.
 */
package app.squad.ui;

import f90.Function0;

public final class ResetSquadStateAction
implements Function0 {
    public final q1.v1_2 loadingState;
    public final q1.v1_2 selectedSquadState;
    public final q1.v1_2 searchQueryState;

    public ResetSquadStateAction(q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
        this.loadingState = mutableState;
        this.selectedSquadState = mutableState2;
        this.searchQueryState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Boolean bl = Boolean.FALSE;
        this.loadingState.setValue(bl);
        this.selectedSquadState.setValue(null);
        this.searchQueryState.setValue("");
        return q80.Unit.a;
    }
}
