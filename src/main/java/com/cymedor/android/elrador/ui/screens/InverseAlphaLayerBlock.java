/*
 * Counterpart of AlphaLayerBlock that passes one minus the stored alpha to the layer's c method. A
 * stored 0.25 sends 0.75.
 */
package com.cymedor.android.elrador.ui.screens;

public final class InverseAlphaLayerBlock implements f90.l_2 {
    public final float alpha;

    public InverseAlphaLayerBlock(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object value) {
        m2.o0_2 graphicsLayer = (m2.o0_2) value;
        graphicsLayer.getClass();
        graphicsLayer.c(1.0f - this.alpha);
        return q80.w_2.a;
    }
}
