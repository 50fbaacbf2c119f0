/*
 * Zero-argument callback that sets the stored v1_2 state to false and returns q80.w_2.a.
 */
package app.inbox;

import app.ui7.v1_2;

public final class ResetFlagAction implements f90.a_2 {

    public final v1_2 flagState;

    public ResetFlagAction(v1_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return q80.w_2.a;
    }
}
