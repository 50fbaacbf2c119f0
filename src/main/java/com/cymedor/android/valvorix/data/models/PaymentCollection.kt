/*
 * Wraps the list of payment sessions decoded from the payment_sessions key.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If that key is absent, decoding falls back to an empty list.
 */
@Serializable
data class PaymentCollection(
    @SerialName("payment_sessions")
    val paymentSessions: List<PaymentSession> = emptyList()
)
