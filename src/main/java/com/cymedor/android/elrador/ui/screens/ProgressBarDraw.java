/*
 * Draw callback that hands color and the clamped ratio of progressState.a to maxValue to o2.e_2.T.
 */
package com.cymedor.android.elrador.ui.screens;

public final class ProgressBarDraw implements f90.l_2 {

    public final d0.z2_2 progressState;

    public final float maxValue;

    public final long color;

    public ProgressBarDraw(d0.z2_2 progressState, float maxValue, long color) {
        this.progressState = progressState;
        this.maxValue = maxValue;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of 30 with maxValue 120 gives 0.25, and 150 gives 1.25, which is held to 1. A
        // maxValue of 0 makes the float division give infinity, or NaN when the value is 0.
        final o2.e_2 drawBehind = (o2.e_2) obj;
        // Fills the bar in proportion to the current value, clamped to [0, 1]
        o2.e_2.T(drawBehind, this.color, 0, 0, l90.l_2.f(((float) this.progressState.a.getIntValue()) / this.maxValue, 0.0f, 1.0f), 118);
        return q80.w_2.a;
    }
}
