/*
 * Enumerates the three flows an address card funnel can start from.
 */
package com.cymedor.android.core_library.analytics.funnel

import androidx.annotation.Keep

/**
 * source of origin
 */
@Keep
enum class AddressCardFunnelOrigin {
    BRANCH,
    ONBOARDING,
    SETTINGS
}
