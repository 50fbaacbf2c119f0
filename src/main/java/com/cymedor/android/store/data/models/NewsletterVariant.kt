/*
 * Serializable model of one newsletter variant; the JSON key calculated_price maps to
 * calculatedPrice.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
data class NewsletterVariant(
    val id: String? = null,
    val title: String? = null,
    @SerialName("calculated_price") val calculatedPrice: CalculatedPrice? = null,
    val metadata: NewsletterVariantMetadata? = null
)
