package app.squad.ui;

import f90.a_2;

import q80.w_2;

/**
 * Sets the captured flag to false each time it runs, with no other effect.
 */
public final class HideFlagResetAction implements a_2 {

    public final q1.v1_2 flag;

    public HideFlagResetAction(q1.v1_2 mutableState) {
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        q1.v1_2 mutableState = this.flag;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        return w_2.a;
    }
}
