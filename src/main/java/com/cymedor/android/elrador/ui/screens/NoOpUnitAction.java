/*
 * Invoking it has no effect; it only returns q80.w_2.a.
 */
package com.cymedor.android.elrador.ui.screens;

public final class NoOpUnitAction implements f90.a_2 {
    @Override
    public final Object invoke() {
        return q80.w_2.a;
    }
}
