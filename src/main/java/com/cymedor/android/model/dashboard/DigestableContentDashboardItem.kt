/*
 * Holds two flags as a dashboard entry of type DIGESTABLE_CONTENT, with no call to action.
 */
package com.cymedor.android.model.dashboard

import com.cymedor.android.model.CallToAction

data class DigestableContentDashboardItem(
    val hasTorleNia: Boolean,
    val hasDepIntel: Boolean
) : DashboardItem() {
    override fun getType(): DashboardItemType = DashboardItemType.DIGESTABLE_CONTENT

    override fun getCta(): CallToAction? = null
}
