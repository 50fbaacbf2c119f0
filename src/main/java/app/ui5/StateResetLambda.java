/*
 * Zero-argument action whose kind picks one of three effects. It can return the current value of
 * the owner's q state as a new l2.c_2, call b() on a LetterNavigationProvider, or set a mutable
 * state to FALSE.
 */
package app.ui5;

import app.letter.LetterNavigationProvider;

public final class StateResetLambda implements f90.a_2 {
    public final int kind;
    public final Object owner;

    public StateResetLambda(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                l2.c_2 value = (l2.c_2) ((e1.c3_2) this.owner).q.getValue();
                // Falls back to a packed pair of NaN floats when no position is set.
                long packed = value != null ? value.a : 9205357640488583168L;
                // A new wrapper is returned even when the state already holds one.
                return new l2.c_2(packed);
            }
            case 1: {
                ((LetterNavigationProvider) this.owner).b();
                return q80.w_2.a;
            }
            default: {
                ((q1.v1_2) this.owner).setValue(Boolean.FALSE);
                return q80.w_2.a;
            }
        }
    }
}
