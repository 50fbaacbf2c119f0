/*
 * No-argument action that does nothing and returns q80.w_2.a on each invoke.
 */
package com.cymedor.android.elrador.ui.screens;

public final class NoOpAction4 implements f90.a_2 {
    @Override
    public final Object invoke() {
        return q80.w_2.a;
    }
}
