package com.cymedor.android.model.dashboard

import com.cymedor.android.model.CallToAction

/**
 * Data class, so two items with equal flags compare equal.
 */
data class DigestableContentDashboardItem(
    val hasTorleNia: Boolean,
    val hasDepIntel: Boolean
) : DashboardItem() {
    override val type: DashboardItemType
        get() = DashboardItemType.DIGESTABLE_CONTENT

    override val cta: CallToAction?
        get() = null
}
