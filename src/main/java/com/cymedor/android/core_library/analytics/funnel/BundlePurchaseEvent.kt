package com.cymedor.android.core_library.analytics.funnel

import androidx.annotation.Keep

/**
 * All purchase bundle events
 */
@Keep
enum class BundlePurchaseEvent {
    /**
     * Kept through shrinking so each constant name survives in release builds.
     */
    ADD_TO_CART,
    BEGIN_CHECKOUT,
    PURCHASE
}
