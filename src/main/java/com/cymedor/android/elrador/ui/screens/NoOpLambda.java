/*
 * A callback whose invoke returns q80.w_2.a and never reads the stored kind.
 */
package com.cymedor.android.elrador.ui.screens;

public final class NoOpLambda implements f90.a_2 {
    public final int kind;

    public NoOpLambda(int i11) {
        this.kind = i11;
    }

    // Every variant does nothing.
    @Override
    public final Object invoke() {
        return q80.w_2.a;
    }
}
