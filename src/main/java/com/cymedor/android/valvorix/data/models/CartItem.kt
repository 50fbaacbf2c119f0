/*
 * Represents one cart line decoded from JSON with kotlinx.serialization, parsing money fields
 * through BigDecimalSerializer and mapping snake_case keys with SerialName. Computed properties
 * derive the discounted total, a discount flag and a whole quantity from stored fields.
 */
package com.cymedor.android.valvorix.data.models

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BigDecimalSerializer

/**
 * Fields without defaults must appear in the JSON, while the nullable product fields fall back to
 * null.
 */
@Serializable
data class CartItem(
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("discount_total")
    val discountTotal: BigDecimal,
    val id: String,
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("original_total")
    val originalTotal: BigDecimal,
    val quantity: Double,
    @Serializable(with = BigDecimalSerializer::class)
    val subtotal: BigDecimal,
    val thumbnail: String,
    @Serializable(with = BigDecimalSerializer::class)
    val total: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("unit_price")
    val unitPrice: BigDecimal,
    val variant: ItemVariant? = null,
    @SerialName("product_title")
    val productTitle: String? = null,
    @SerialName("product_description")
    val productDescription: String? = null,
    @SerialName("product_subtitle")
    val productSubtitle: String? = null,
    @SerialName("product_handle")
    val productHandle: String? = null,
    @SerialName("product_id")
    val productId: String? = null,
    @SerialName("variant_id")
    val variantId: String? = null,
    val metadata: CartItemMetadata? = null,
) {
    // Sample item filled with placeholder values.
    constructor() : this(
        BigDecimal.ZERO,
        "",
        BigDecimal("11.11"),
        1.0,
        BigDecimal("11.11"),
        "",
        BigDecimal("11.11"),
        BigDecimal("11.11"),
        ItemVariant()
    )

    /**
     * Subtracts from subtotal, not total; subtotal 20.00 and discountTotal 5.00 give 15.00.
     */
    val discountedTotal: BigDecimal
        get() = subtotal.subtract(discountTotal)

    /**
     * A zero or negative discountTotal counts as no discount.
     */
    val hasDiscount: Boolean
        get() = discountTotal > BigDecimal.ZERO

    /**
     * toInt truncates toward zero, so 2.7 becomes 2.
     */
    val quantityInt: Int
        get() = quantity.toInt()

    fun isNewsletter(): Boolean {
        // Either the item's own metadata or the variant's product metadata can mark it as a
        // newsletter; a null anywhere along a chain makes that side false.
        return metadata?.productType == ProductType.NEWSLETTER ||
               variant?.product?.metadata?.productType == ProductType.NEWSLETTER
    }
}
