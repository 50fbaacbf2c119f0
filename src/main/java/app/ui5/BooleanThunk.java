/*
 * Zero-argument callback whose behaviour depends on kind: kind 0 tests a packed value read from an
 * e1.z_2, and any other kind sets a q1.v1_2 to true and returns Unit.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanThunk implements Function0 {
    public final int kind;
    public final Object target;

    public BooleanThunk(final Object state, int flags) {
        this.kind = flags;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Returns true unless the masked value equals the fixed constant, so two values that
            // differ only in those sign bits give the same result.
            case 0: {
                // the mask drops the sign bit of both packed floats
                return (((e1.z_2)this.target).a() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            }
            default: {
                ((q1.v1_2)this.target).setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}
