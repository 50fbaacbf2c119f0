/*
 * Single-argument block that hands its stored alpha, unchanged, to the c method of the graphics
 * layer it receives.
 */
package com.cymedor.android.elrador.ui.screens;

public final class AlphaLayerBlock implements f90.l_2 {
    public final float alpha;

    public AlphaLayerBlock(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object value) {
        m2.o0_2 graphicsLayer = (m2.o0_2) value;
        // A null argument throws a NullPointerException here, before c is reached.
        graphicsLayer.getClass();
        graphicsLayer.c(this.alpha);
        return q80.w_2.a;
    }
}
