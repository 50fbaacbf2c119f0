/*
 * Maps a remote add-on payload into the app's Addon model, keeping only recognised product types.
 * getAddon turns the productType string into an Addon.ProductType, copies the text fields across
 * and unwraps the nested product details when present. Any other type string yields null, so
 * callers must handle missing add-ons.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.products.Addon

data class AddonResponse(
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val productType: String,
    val lineItemDescription: String,
    val infoToolTip: String,
    val productDetails: ProductDetailsJson?
) {

    fun getAddon(): Addon? {
        // Only creating add-ons of specified add-on types.
        val addonType = when (productType) {
            "NEWSLETTER" -> Addon.ProductType.NEWSLETTER
            "POSTAGE" -> Addon.ProductType.POSTAGE
            "GIFTCARD" -> Addon.ProductType.GIFTCARD
            else -> null
        }
        // The return inside let exits getAddon directly. Matching is exact and case-sensitive, so
        // "newsletter" in lowercase falls through to null.
        addonType?.let {
            return Addon(
                title = title,
                subtitle = subtitle,
                description = description,
                imageUrl = imageUrl,
                productType = addonType,
                lineItemDescription = lineItemDescription,
                infoToolTip = infoToolTip,
                productDetails = productDetails?.productDetails
            )
        }
        return null
    }

}
