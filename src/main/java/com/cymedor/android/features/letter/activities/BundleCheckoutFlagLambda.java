/*
 * Packs three no-argument bodies into one f90.a_2 implementation, where the constructor's int
 * picks the branch in invoke and the Object is cast to whatever that branch needs.
 */
package com.cymedor.android.features.letter.activities;

import io.intercom.android.sdk.AppIdentityInjector;

/** Several lambda bodies in one class; {@code variant} selects which one runs. */
public final class BundleCheckoutFlagLambda implements f90.a_2 {
    public final int variant;
    public final Object captured;

    public BundleCheckoutFlagLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // A variant paired with the wrong captured type is not caught at construction; it fails
        // only here, as a ClassCastException when invoke casts.
        int i = this.variant;
        Object obj = this.captured;
        switch (i) {
            case 0:
                return ((BundleCheckoutActivity) obj).getBinding().btnAddDiscountCode;
            case 1:
                return AppIdentityInjector.i((AppIdentityInjector) obj);
            // Every variant other than 0 and 1 lands here and writes FALSE;
            // BundleCheckoutViewLambda's default writes TRUE through the same setValue.
            default:
                ((q1.v1_2) obj).setValue(Boolean.FALSE);
                return q80.w_2.a;
        }
    }
}
