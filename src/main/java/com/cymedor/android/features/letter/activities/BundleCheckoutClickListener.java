/*
 * Reveals the checkout details panel on click, reading the views through the activity given at
 * construction; a click while the panel already shows does nothing.
 */
package com.cymedor.android.features.letter.activities;

import android.view.View;

import transitions.TransitionManager;

public final class BundleCheckoutClickListener implements View.OnClickListener {
    public final BundleCheckoutActivity activity;

    public BundleCheckoutClickListener(BundleCheckoutActivity bundleCheckoutActivity) {
        this.activity = bundleCheckoutActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = BundleCheckoutActivity.$stable;
        BundleCheckoutActivity.CheckoutViews checkoutViews = this.activity.getCheckoutViews();
        View detailsView = checkoutViews.detailsView;
        if (detailsView.getVisibility() != 0) {
            // The transition starts before the visibility change so that this change is the one
            // animated over the checkout root.
            TransitionManager.beginDelayedTransition(checkoutViews.activity.getBinding().layoutCheckoutRoot, null);
            detailsView.setVisibility(0);
        }
    }
}
