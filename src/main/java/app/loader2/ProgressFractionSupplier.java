/*
 * Returns 1.0 once `fraction` reaches 1, and 0.3 for anything lower; e.g. 0.99 gives 0.3.
 */
package app.loader2;

import app.callbacks3.j1_2;

public final class ProgressFractionSupplier implements f90.a_2 {
    public final j1_2 fraction;

    public ProgressFractionSupplier(j1_2 fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        return this.fraction.invoke() >= 1.0f ? 1.0f : 0.3f;
    }
}
