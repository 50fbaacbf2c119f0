/*
 * Zero-argument callback chosen by kind: 0 copies the packed long of a q1.j4_2's l2.c_2 into a new
 * l2.c_2, 1 returns an nd.b_2 value as a float, and any other kind runs a Function0 and returns
 * Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ValueThunk(final Object state, int flags) {
        this.kind = flags;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final long value = ((l2.c_2)((q1.j4_2)this.target).getValue()).a;
                return new l2.c_2(value);
            }
            case 1: {
                return ((Number)((nd.b_2)this.target).getValue()).floatValue();
            }
            default: {
                ((Function0)this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
