/*
 * Returns one of three results, chosen by the variant fixed at construction: the result of
 * HelpCenterDestinationKt.d for a v_2, or one of two constant values.
 */
package io.intercom.android.sdk.m5.navigation;

import a0.r2_2;
import a0.v_2;

import f90.l_2;

import q80.w_2;

public final class HelpCenterDispatchFunction implements l_2 {
    /**
     * Set once in the constructor. Only 0 and 1 have their own cases, and every other value falls
     * to the default.
     */
    public final int variant;

    public HelpCenterDispatchFunction(int i) {
        this.variant = i;
    }

    @Override // f90.l_2
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                return HelpCenterDestinationKt.d((v_2) it);
            case 1:
                // The argument is ignored in this case and in the default.
                return w_2.a;
            default:
                return r2_2.a;
        }
    }
}
