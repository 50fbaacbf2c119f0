/*
 * Does nothing when invoked and returns q80.w_2.a on every call.
 */
package com.cymedor.android.elrador.ui.screens;

public final class NoOpAction2 implements f90.a_2 {
    @Override
    public final Object invoke() {
        return q80.w_2.a;
    }
}
