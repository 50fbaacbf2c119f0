/*
 * Zero-argument supplier whose kind picks the result: kind 0 returns
 * UserFacingValidationError.violationListSerializer(), and every other kind returns
 * ElraDorDestinations.List.createSerializer27().
 */
package com.cymedor.android.common.data.network;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import f90.a_2;

public final class MultiActionSupplier implements a_2 {
    public final int kind;

    public MultiActionSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserFacingValidationError.violationListSerializer();
            default:
                return ElraDorDestinations.List.createSerializer27();
        }
    }
}
