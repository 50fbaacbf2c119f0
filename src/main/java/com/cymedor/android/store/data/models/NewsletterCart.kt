/*
 * Decodes a cart from JSON, mapping snake_case keys through SerialName and reading money amounts
 * as BigDecimal with a custom serializer. Absent fields fall back to zero, empty or null, and the
 * computed properties derive promotion groups and flags from those decoded fields.
 */
package com.cymedor.android.store.data.models

import serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterCart(
    val id: String,
    val items: List<NewsletterCartItem> = emptyList(),
    @Serializable(BigDecimalSerializer::class)
    val subtotal: BigDecimal = BigDecimal.ZERO,
    @SerialName("discount_total") @Serializable(BigDecimalSerializer::class)
    val discountTotal: BigDecimal = BigDecimal.ZERO,
    @SerialName("shipping_total") @Serializable(BigDecimalSerializer::class)
    val shippingTotal: BigDecimal = BigDecimal.ZERO,
    @SerialName("tax_total") @Serializable(BigDecimalSerializer::class)
    val taxTotal: BigDecimal = BigDecimal.ZERO,
    @Serializable(BigDecimalSerializer::class)
    val total: BigDecimal = BigDecimal.ZERO,
    @SerialName("currency_code") val currencyCode: String? = null,
    val promotions: List<NewsletterPromotion>? = null,
    @SerialName("payment_collection")
    val paymentCollection: NewsletterPaymentCollection? = null,
) {
    /**
     * A null isAutomatic fails this check, so that promotion can only show up among
     * userPromotions.
     */
    val automaticPromotions: List<NewsletterPromotion>
        get() = promotions.orEmpty().filter { it.isAutomatic == true }

    // Promotions the user entered: not automatic and with a non-blank code.
    val userPromotions: List<NewsletterPromotion>
        get() = promotions.orEmpty().filter { it.isAutomatic != true && !it.code.isNullOrBlank() }

    /**
     * The comparison uses compareTo rather than equals, so "0.00" reads as no discount, and a
     * negative total also gives false.
     */
    val hasDiscount: Boolean
        get() = discountTotal > BigDecimal.ZERO

    /**
     * True when paymentCollection is null, when its session list is null, or when that list is
     * empty.
     */
    val isPaymentSessionIncomplete: Boolean
        get() = paymentCollection?.paymentSessions.isNullOrEmpty()
}
