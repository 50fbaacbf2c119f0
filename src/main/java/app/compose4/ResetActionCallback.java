/*
 * Runs one of two zero-argument actions on the stored target: kind 0 passes it to k2.d0_2.a, and
 * any other kind sets it false as a v1_2.
 */
package app.compose4;

import app.ui7.v1_2;

public final class ResetActionCallback implements f90.a_2 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must fit kind, or the cast in invoke fails.
     */
    public ResetActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                k2.d0_2.a((k2.d0_2) target);
                return q80.w_2.a;
            default:
                ((v1_2) target).setValue(false);
                return q80.w_2.a;
        }
    }
}
