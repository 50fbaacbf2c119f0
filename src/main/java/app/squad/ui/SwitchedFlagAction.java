/*
 * Runs one of two actions on a single stored target. The constructor's kind picks which one, and
 * the target's type must match it.
 */
package app.squad.ui;

import f90.a_2;

import q80.w_2;

public final class SwitchedFlagAction implements a_2 {

    public final int kind;
    public final Object target;

    public SwitchedFlagAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 treats the target as a q1.v1_2 state and sets it to false. Any other
                // target type throws ClassCastException here.
                q1.v1_2 mutableState = (q1.v1_2) this.target;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return w_2.a;
            default:
                // Every other kind treats the target as an f.v_2 and calls its a method with the
                // value from i.n_2.a().
                f.v_2 launcher = (f.v_2) this.target;
                launcher.a(i.n_2.a());
                return w_2.a;
        }
    }
}
