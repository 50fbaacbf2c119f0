/*
 * Function0 that, on each call, reads the state's current value, casts it to Function1 and wraps
 * it in a new j_2.
 */
package m0;

import f90.Function0;
import f90.Function1;

import app.ui7.v1_2;

public final class p_2 implements Function0 {
    public final v1_2 a;

    public p_2(v1_2 state) {
        this.a = state;
    }

    @Override
    public final Object invoke() {
        return new j_2((Function1) this.a.getValue());
    }
}
