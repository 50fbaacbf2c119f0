package app.onboarding.finish;

import c4.d_2;
import f90.Function1;

/**
 * Returns the density's q0 of 40 for every input.
 */
public final class DpLambda implements Function1 {
    public final d_2 $density;

    public DpLambda(d_2 d_2Density) {
        this.$density = d_2Density;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is ignored; the value is always taken for 40.
        return this.$density.q0(40);
    }
}
