/*
 * Describes one product variant decoded through kotlinx.serialization.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults on every field let objects missing any key decode.
 */
@Serializable
data class ProductVariant(
    val id: String = "",
    val title: String? = null,
    val metadata: VariantMetadata? = null,
    @SerialName("calculated_price")
    val calculatedPrice: CalculatedPrice? = null
)
