/*
 * Serializable request body carrying a shipping option id and an optional address.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateShippingOptionRequest(
    val shippingOptionId: String,
    val address: ShippingAddress? = null
)
