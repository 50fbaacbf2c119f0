/*
 * Payment sessions read from payment_sessions; a missing key gives null, an empty array an empty
 * list.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterPaymentCollection(
    @SerialName("payment_sessions")
    val paymentSessions: List<NewsletterPaymentSession>? = null,
)
