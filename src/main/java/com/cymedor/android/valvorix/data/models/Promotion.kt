/*
 * Describes a promotion decoded via kotlinx.serialization; snake_case JSON keys map onto the
 * properties.
 */
package com.cymedor.android.valvorix.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present.
 */
@Serializable
data class Promotion(
    val id: String,
    val code: String? = null,
    @SerialName("is_automatic")
    val isAutomatic: Boolean = false,
    @SerialName("application_method")
    val applicationMethod: ApplicationMethod? = null
)
