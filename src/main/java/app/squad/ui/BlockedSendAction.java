/*
 * Closes a sheet and records that sending was blocked. It writes three shared states in a fixed
 * order.
 */
package app.squad.ui;

import f90.a_2;

import q80.w_2;

public final class BlockedSendAction implements a_2 {

    public final q1.v1_2 blockedFlag;
    public final q1.v1_2 reasonState;
    public final q1.v1_2 sheetVisible;

    public BlockedSendAction(q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
        this.sheetVisible = mutableState;
        this.reasonState = mutableState2;
        this.blockedFlag = mutableState3;
    }

    @Override
    public final Object invoke() {
        q1.v1_2 mutableState = this.sheetVisible;
        Boolean bool = Boolean.FALSE;
        // By the time blockedFlag turns true, sheetVisible is already false and reasonState
        // already holds "blocked_send".
        mutableState.setValue(bool);
        this.reasonState.setValue("blocked_send");
        this.blockedFlag.setValue(Boolean.TRUE);
        return w_2.a;
    }
}
