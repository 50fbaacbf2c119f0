/*
 * Holds a session's token from the payment_method_token key, or null if absent.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSessionData(
    @SerialName("payment_method_token")
    val paymentMethodToken: String? = null
)
