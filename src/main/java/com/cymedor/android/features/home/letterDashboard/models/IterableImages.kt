/*
 * Serializable model holding an optional brand mark string, which is null when not supplied.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableImages(
    val brandMark: String? = null
)
