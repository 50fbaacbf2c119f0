/*
 * Returns PasskeyStatus.a() only for variant 1; variants 0 and 2 and every other value return
 * q80.w_2.a, so case 2 behaves exactly like the default.
 */
package com.cymedor.android.elrador.ui.screens;

import io.evdadex.android.models.PasskeyStatus;

public final class UnitOrPasskeyStatus implements f90.a_2 {
    public final int variant;

    public UnitOrPasskeyStatus(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return q80.w_2.a;
            case 1:
                return PasskeyStatus.a();
            case 2:
                return q80.w_2.a;
            default:
                return q80.w_2.a;
        }
    }
}
