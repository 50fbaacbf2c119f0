package com.cymedor.android.store.data.models

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BigDecimalSerializer

/**
 * Line item in a newsletter cart
 */
@Serializable
data class NewsletterCartItem(
    val id: String,
    @SerialName("product_title")
    val productTitle: String? = null,
    val subtitle: String? = null,
    val thumbnail: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val subtotal: BigDecimal = BigDecimal.ZERO,
    @SerialName("discount_total")
    @Serializable(with = BigDecimalSerializer::class)
    val discountTotal: BigDecimal = BigDecimal.ZERO,
    val quantity: Double = 1.0,
    @SerialName("unit_price")
    @Serializable(with = BigDecimalSerializer::class)
    val unitPrice: BigDecimal = BigDecimal.ZERO,
    @SerialName("variant_id")
    val variantId: String? = null,
    @SerialName("product_id")
    val productId: String? = null,
    @SerialName("product_handle")
    val productHandle: String? = null,
    val metadata: NewsletterCartItemMetadata? = null,
    val variant: NewsletterCartItemVariant? = null
) {
    /**
     * Calculate the subtotal after discount
     */
    val discountedTotal: BigDecimal
        get() = subtotal.subtract(discountTotal)

    /**
     * Check if this item has any discount applied
     */
    val hasDiscount: Boolean
        get() = discountTotal > BigDecimal.ZERO
}
