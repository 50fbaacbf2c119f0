/*
 * Wraps one payment session's details, which decode to null when absent.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class PaymentSession(
    val data: PaymentSessionData? = null
)
