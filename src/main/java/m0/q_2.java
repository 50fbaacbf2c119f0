/*
 * Function0 that builds a new o_2 on each call from three things: the state, the current j_2 from
 * the source, and a z1_2 made from the state's d.e value and that same j_2.
 */
package m0;

import f90.Function0;

import app.compose.bindings.z1_2;

public final class q_2 implements Function0 {
    public final q1.o0_2 a;
    public final r0_2 b;

    public q_2(q1.o0_2 source, r0_2 state) {
        this.a = source;
        this.b = state;
    }

    @Override
    public final Object invoke() {
        j_2 value = (j_2) this.a.getValue();
        r0_2 state = this.b;
        z1_2 keyMap = new z1_2((l90.g_2) state.d.e.getValue(), value);
        return new o_2(state, value, keyMap);
    }
}
