/*
 * Holds one shipping choice. The amount is decoded as a BigDecimal through a custom serializer,
 * and shipping_option_id is optional, defaulting to null.
 */
package com.cymedor.android.valvorix.data.models

import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.BigDecimalSerializer

@Serializable
data class ShippingMethod(
    val id: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    @SerialName("shipping_option_id")
    val shippingOptionId: String? = null
)
