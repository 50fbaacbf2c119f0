/*
 * Supplies a pixel length on demand: each call reads a Dp from the wrapped provider and converts
 * it to pixels with the held density, returning it boxed as a Float.
 */
package app.messaging;

import functions.Function0;
import units.Density;
import units.Dp;

public final class DensityScaledLambda implements Function0 {
    public final Density density;
    public final Function0 dpProvider;

    public DensityScaledLambda(Density density, Function0 dpProvider) {
        this.density = density;
        this.dpProvider = dpProvider;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.density.toPx((float) ((Dp) this.dpProvider.invoke()).value));
    }
}
