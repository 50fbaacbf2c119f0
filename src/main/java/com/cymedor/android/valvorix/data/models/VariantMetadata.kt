/*
 * Serializable variant metadata whose fields are all optional and default to null when absent; two
 * map to snake_case keys.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VariantMetadata(
    val cadence: String? = null,
    @SerialName("news_type") val newsType: String? = null,
    @SerialName("total_duration_weeks") val totalDurationWeeks: Int? = null,
)
