/*
 * Wraps a list of ShippingOption values, serialized under the JSON key shipping_options.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingOptionsResponse(
    @SerialName("shipping_options") val shippingOptions: List<ShippingOption>,
)
