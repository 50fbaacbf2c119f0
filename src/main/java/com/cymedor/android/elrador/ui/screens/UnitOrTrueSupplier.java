/*
 * Variant 0 returns q80.w_2.a; any other variant, negatives included, reads f0.f0_2.a into a local
 * and returns Boolean.TRUE.
 */
package com.cymedor.android.elrador.ui.screens;

public final class UnitOrTrueSupplier implements f90.a_2 {
    public final int variant;

    public UnitOrTrueSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return q80.w_2.a;
            default:
                {
                    float ignored = f0.f0_2.a;
                    return Boolean.TRUE;
                }
        }
    }
}
