/*
 * Maps a serialized addon record to an Addon, translating the productType text into one of four
 * Addon.ProductType values; any other text makes the conversion yield null.
 */
package com.cymedor.android.common.login.model

import kotlinx.serialization.Serializable

@Serializable
data class AddonResponse(
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val productType: String,
    val lineItemDescription: String,
    val infoToolTip: String,
    val productDetails: ProductDetails?,
    val id: String
) {
    /**
     * Computed again on every read; matching is exact and case-sensitive, so a productType of
     * "postage" returns null rather than POSTAGE.
     */
    val addon: Addon?
        get() {
            return Addon(
            title,
            subtitle,
            description,
            imageUrl,
            when (productType) {
                "POSTAGE" -> Addon.ProductType.POSTAGE
                "NEWSLETTER" -> Addon.ProductType.NEWSLETTER
                "GIFTCARD" -> Addon.ProductType.GIFTCARD
                "MODIFICATION" -> Addon.ProductType.MODIFICATION
                else -> return null
            },
            lineItemDescription,
            infoToolTip,
            productDetails,
            id
        )
        }
}
