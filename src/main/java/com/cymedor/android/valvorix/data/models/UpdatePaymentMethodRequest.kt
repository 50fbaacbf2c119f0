/*
 * Serializable request carrying a single payment method token string.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentMethodRequest(
    val paymentMethodToken: String,
)
