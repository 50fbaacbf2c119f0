/*
 * Serializable metadata whose properties map to snake_case JSON keys through SerialName.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductMetadata(
    @SerialName("cart_item_index")
    val cartItemIndex: String? = null,
    @SerialName("promo_banner")
    val promoBanner: String? = null,
    @SerialName("product_type")
    val productType: ProductType? = null
) {
    /**
     * Sets only cartItemIndex to an empty string; the other fields stay null.
     */
    constructor() : this("")
}
