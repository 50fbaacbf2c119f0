/*
 * Serializable request carrying one ShippingAddress under the key shippingAddress.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateShippingAddressRequest(
    val shippingAddress: ShippingAddress,
)
