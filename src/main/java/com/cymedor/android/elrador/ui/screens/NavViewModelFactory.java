/*
 * Single-argument block whose variant picks one of three bodies. Variant 0 unboxes an Integer and
 * returns q80.w_2.a. Variant 1 returns a new NavControllerViewModel for an e7.a_2 argument. Every
 * other variant returns false for a Marker.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.navigation.NavControllerViewModel;

import com.google.android.gms.maps.model.Marker;

public final class NavViewModelFactory implements f90.l_2 {
    // Selects which of the shared lambda bodies runs
    public final int variant;

    public NavViewModelFactory(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ((Integer) value).intValue();
                return q80.w_2.a;
            case 1:
                ((e7.a_2) value).getClass();
                return new NavControllerViewModel();
            default:
                ((Marker) value).getClass();
                return Boolean.FALSE;
        }
    }
}
