/*
 * Steps of a credit-bundle purchase funnel, from adding to cart through purchase.
 */
package com.cymedor.android.analytics.funnel;

import androidx.annotation.Keep;

@Keep
public enum BundlePurchaseEvent {
    ADD_TO_CART,
    BEGIN_CHECKOUT,
    PURCHASE
}
