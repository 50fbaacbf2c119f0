/*
 * Casts its argument to the layer scope type and passes one minus the stored alpha to its c
 * method.
 */
package app.letter.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaLayerBlock implements Function1 {

    public final float alpha;

    public AlphaLayerBlock(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object graphicsLayerScope) {
        m2.o0_2 layer = (m2.o0_2) graphicsLayerScope;
        // An alpha of 0.25 passes 0.75, and an alpha of 0 passes 1.
        layer.c(1.0f - alpha);
        return Unit.INSTANCE;
    }
}
