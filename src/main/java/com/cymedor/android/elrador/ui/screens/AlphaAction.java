/*
 * Passes one minus the stored fraction to c on an m2.o0_2 argument, so a fraction of 0.25 passes
 * 0.75.
 */
package com.cymedor.android.elrador.ui.screens;

public final class AlphaAction implements f90.l_2 {
    public final float fraction;

    public AlphaAction(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        m2.o0_2 graphicsLayerScope = (m2.o0_2) obj;
        graphicsLayerScope.c(1.0F - fraction);
        return q80.w_2.a;
    }
}
