/*
 * Serializable model with an optional list of features and optional gratitude text, both
 * defaulting to null.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableDetails(
    val features: List<String>? = null,
    val gratitude: String? = null
)
