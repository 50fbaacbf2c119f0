/*
 * Metadata for a newsletter variant, whose total weeks may arrive as either a JSON number or
 * string.
 */
package com.cymedor.android.store.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.provider.IntOrStringSerializer

/**
 * IntOrStringSerializer reads either form into IntOrString; both fields are null when absent.
 */
@Serializable
data class NewsletterVariantMetadata(
    @SerialName("total_duration_weeks")
    @Serializable(with = IntOrStringSerializer::class)
    val totalDurationWeeks: IntOrString? = null,  // Can be int or string
    val cadence: String? = null
)
