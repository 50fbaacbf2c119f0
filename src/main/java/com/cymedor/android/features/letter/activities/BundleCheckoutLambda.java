/*
 * Bundles three no-argument bodies selected by variant: one returns the checkout recycler from the
 * activity's binding, one delegates to AppIdentityInjector.a, and one builds a descriptor object
 * from a captured serializer.
 */
package com.cymedor.android.features.letter.activities;

import io.intercom.android.sdk.AppIdentityInjector;

/** Several lambda bodies in one class; {@code variant} selects which one runs. */
public final class BundleCheckoutLambda implements f90.a_2 {
    public final int variant;
    public final Object captured;

    public BundleCheckoutLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.captured;
        // As in the other variant classes, the captured object is cast only inside the chosen
        // branch, so a mismatched pair fails here rather than in the constructor.
        switch (i) {
            case 0:
                return ((BundleCheckoutActivity) obj).getBinding().recycler;
            case 1:
                return AppIdentityInjector.a((AppIdentityInjector) obj);
            default:
                sc0.f_2 serializer = (sc0.f_2) obj;
                // The descriptor is built under the fixed serial name
                // kotlinx.serialization.Polymorphic with an empty uc0.e_2 array, and the
                // serializer itself is handed to the sc0.e_2 passed last.
                uc0.f_2 descriptor = uc0.i_2.c("kotlinx.serialization.Polymorphic", uc0.c_2.a_2.a, new uc0.e_2[0], new sc0.e_2(serializer, 0));
                // The serializer's field a is read after the descriptor is built, and both are
                // wrapped together in the returned uc0.b_2.
                m90.d_2 baseClass = serializer.a;
                return new uc0.b_2(descriptor, baseClass);
        }
    }
}
