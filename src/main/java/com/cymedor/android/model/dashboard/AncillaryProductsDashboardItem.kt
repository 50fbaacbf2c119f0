/*
 * Carries a list of shop products as a dashboard entry of type SHOP.
 */
package com.cymedor.android.model.dashboard

import com.cymedor.android.model.CallToAction
import com.cymedor.android.model.shop.Product

data class AncillaryProductsDashboardItem(
    val products: List<Product>
) : DashboardItem() {
    override fun getType(): DashboardItemType = DashboardItemType.SHOP

    /**
     * No call to action is attached.
     */
    override fun getCta(): CallToAction? = null
}
