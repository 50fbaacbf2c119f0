/*
 * Models one shipping choice, serialized with kotlinx.serialization.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.Serializable
import serializers.BigDecimalSerializer
import java.math.BigDecimal

/**
 * amount may be null and is encoded through BigDecimalSerializer.
 */
@Serializable
data class ShippingOption(
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal?,
    val id: String,
    val name: String,
)
