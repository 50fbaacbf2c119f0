/*
 * Serializable price model whose two amounts decode as BigDecimal through a custom serializer,
 * with snake_case JSON keys.
 */
package com.cymedor.android.store.data.models

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.BigDecimalSerializer

/**
 * Every field defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Serializable
data class CalculatedPrice(
    @SerialName("calculated_amount")
    @Serializable(with = BigDecimalSerializer::class)
    val calculatedAmount: BigDecimal? = null,
    @SerialName("currency_code")
    val currencyCode: String? = null,
    @SerialName("original_amount")
    @Serializable(with = BigDecimalSerializer::class)
    val originalAmount: BigDecimal? = null
)
