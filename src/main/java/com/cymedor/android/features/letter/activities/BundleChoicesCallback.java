/*
 * Single-method contract through which a BundleChoicesActivity is handed to onBundleChoicesReady.
 */
package com.cymedor.android.features.letter.activities;

public interface BundleChoicesCallback {
    void onBundleChoicesReady(BundleChoicesActivity bundleChoicesActivity);
}
