/*
 * Holds an optional type, amount and currency code as serializable data.
 */
package com.cymedor.android.valvorix.data.models

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import serializers.BigDecimalSerializer

/**
 * The value is typed BigDecimal via BigDecimalSerializer; any missing field becomes null.
 */
@Serializable
data class ApplicationMethod(
    val type: String? = null,
    @Serializable(with = BigDecimalSerializer::class) val value: BigDecimal? = null,
    @SerialName("currency_code") val currencyCode: String? = null,
)
