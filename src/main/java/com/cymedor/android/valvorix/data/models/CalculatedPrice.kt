/*
 * Pairs a calculated amount with an original amount and their currency.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The amounts are Double; snake_case keys map to camelCase properties, and absent keys become
 * null.
 */
@Serializable
data class CalculatedPrice(
    @SerialName("calculated_amount") val calculatedAmount: Double? = null,
    @SerialName("original_amount") val originalAmount: Double? = null,
    @SerialName("currency_code") val currencyCode: String? = null,
)
