/*
 * Converts the start and end offsets through o1 on the c4.d_2, then stores end minus start in
 * field a of the state's gm_2 holder.
 */
package com.cymedor.android.elrador.ui.screens;

import app.ui6.gm_2;
import app.ui6.q6_2;

public final class SpacerHeightAction implements f90.a_2 {
    public final c4.d_2 density;
    public final q6_2 state;
    public final float start;
    public final float end;

    public SpacerHeightAction(c4.d_2 density, q6_2 state, float start, float end) {
        this.density = density;
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        c4.d_2 density = this.density;
        float startPx = density.o1(start);
        float endPx = density.o1(end);
        gm_2 holder = state.a;
        float current = holder.a;
        // Store the pixel distance between the two offsets, only when it changed.
        float distance = endPx - startPx;
        // The comparison leaves the field untouched when the value matches. An end below start
        // gives a negative distance: converted values 40 and 10 store -30.
        if (current != distance) {
            holder.a = distance;
        }
        return q80.w_2.a;
    }
}
