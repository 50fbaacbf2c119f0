/*
 * Request body with an optional payment method token and nonce, both defaulting to null.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePaymentMethodRequest(
    val paymentMethodToken: String? = null,
    val paymentMethodNonce: String? = null
)
