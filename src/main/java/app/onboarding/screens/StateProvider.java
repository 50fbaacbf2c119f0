/*
 * A no-argument callback with two behaviours chosen by kind. Kind 0 wraps the state's current
 * value, cast to f90.l_2, in a new ValueHolder. Any other kind overwrites the state with a new
 * b1_2 built from zv.a_2.a_3.b().
 */
package app.onboarding.screens;

import app.ui7.v1_2;

import app.ui8.b1_2;

public final class StateProvider implements f90.a_2 {
    public final int kind;
    public final v1_2 state;

    public StateProvider(v1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        v1_2 state = this.state;
        switch (kind) {
            case 0:
                Object o = state.getValue();
                return new ValueHolder((f90.l_2) o);
            default:
                q80.l_2 lazy = zv.a_2.d;
                zv.a_2 current = zv.a_2.a_3.b();
                state.setValue(new b1_2("1", current, "", false));
                return q80.w_2.a;
        }
    }
}
