/*
 * Each call reads the current l2.c_2 from value and returns a new l2.c_2 holding the same packed
 * long.
 */
package app.ui5;

import kotlin.jvm.functions.Function0;

public final class OffsetThunk implements Function0 {
    public final q1.j4_2 value;

    public OffsetThunk(final q1.j4_2 value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final b0.q_2 vector = e1.i2_2.a;
        final long current = ((l2.c_2)this.value.getValue()).a;
        return new l2.c_2(current);
    }
}
