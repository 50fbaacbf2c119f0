/*
 * Models a shopping cart decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and reading every money amount as a BigDecimal through BigDecimalSerializer. Nullable
 * fields default to null, so their keys may be absent, while the totals, id, items and
 * shippingMethods have no default and must be present. A secondary no-argument constructor builds
 * a zeroed cart with two default CartItem entries.
 */
package com.cymedor.android.valvorix.data.models

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BigDecimalSerializer

/**
 * The no-argument constructor gives an empty id and zero totals, but items still holds two
 * CartItem() values rather than an empty list.
 */
@Serializable
data class Cart(
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("discount_total")
    val discountTotal: BigDecimal,
    val promotions: List<Promotion>? = null,
    @SerialName("display_id")
    val displayId: Double? = null,
    val id: String,
    val items: List<CartItem>,
    @SerialName("payment_collection")
    val paymentCollection: PaymentCollection? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddress? = null,
    @SerialName("shipping_methods")
    val shippingMethods: List<ShippingMethod>,
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("shipping_total")
    val shippingTotal: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val subtotal: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    @SerialName("tax_total")
    val taxTotal: BigDecimal,
    @Serializable(with = BigDecimalSerializer::class)
    val total: BigDecimal,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
) {
    /**
     * Recomputed on each read; BigDecimal comparison ignores scale, so 0.00 gives false, 5.50
     * gives true and any negative value gives false.
     */
    val hasDiscount: Boolean
        get() = discountTotal > BigDecimal.ZERO

    // Makes the class instantiable with no arguments
    constructor() : this(
        discountTotal = BigDecimal.ZERO,
        promotions = emptyList(),
        displayId = null,
        id = "",
        items = listOf(CartItem(), CartItem()),
        paymentCollection = null,
        shippingAddress = null,
        shippingMethods = emptyList(),
        shippingTotal = BigDecimal.ZERO,
        subtotal = BigDecimal.ZERO,
        taxTotal = BigDecimal.ZERO,
        total = BigDecimal.ZERO,
        updatedAt = null,
        currencyCode = null
    )
}
