/*
 * Zero-argument reader. Kind 0 wraps the owner's r state in a new l2.c_2 and uses the same
 * fallback as the q reader in StateResetLambda; any other kind returns the Boolean held in a
 * q1.j4_2 state.
 */
package app.ui5;

public final class StateValueLambda implements f90.a_2 {
    public final int kind;
    public final Object owner;

    public StateValueLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                l2.c_2 value = (l2.c_2) ((e1.c3_2) this.owner).r.getValue();
                // Falls back to a packed pair of NaN floats when no position is set.
                long packed = value != null ? value.a : 9205357640488583168L;
                return new l2.c_2(packed);
            }
            default: {
                q1.j4_2 state = (q1.j4_2) this.owner;
                Boolean value = (Boolean) state.getValue();
                // The Boolean is returned boxed, so a null state value comes back as null instead
                // of throwing.
                return value;
            }
        }
    }
}
