/*
 * Carries the token read from the JSON key payment_method_token, or null when that key is missing.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterPaymentSessionData(
    @SerialName("payment_method_token") val paymentMethodToken: String? = null
)
