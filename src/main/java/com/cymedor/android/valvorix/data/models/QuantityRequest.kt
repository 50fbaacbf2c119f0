/*
 * Wraps one quantity for serialization; typed Double, it allows fractional values.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class QuantityRequest(
    val quantity: Double
)
