/*
 * Serializable type with the same single nullable brandMark field as IterableImages.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableImagesPayload(
    val brandMark: String? = null
)
