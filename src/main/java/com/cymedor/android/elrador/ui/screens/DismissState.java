/*
 * Callback that closes something driven by a boolean state. Each time it is invoked, it writes
 * false into the state object it was given.
 */
package com.cymedor.android.elrador.ui.screens;

public final class DismissState implements f90.a_2 {
    public final q1.v1_2 state$delegate;

    public DismissState(q1.v1_2 mutableState) {
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        this.state$delegate.setValue(Boolean.FALSE);
        return q80.w_2.a;
    }
}
