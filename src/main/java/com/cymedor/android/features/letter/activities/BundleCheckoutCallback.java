/*
 * Single-method callback that receives the BundleCheckoutActivity it concerns.
 */
package com.cymedor.android.features.letter.activities;

public interface BundleCheckoutCallback {
    void onBundleCheckout(BundleCheckoutActivity activity);
}
