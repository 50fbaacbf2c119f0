/*
 * Serializable holder for a list of feature strings and a gratitude text, each null when left out.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableDetails(
    val features: List<String>? = null,
    val gratitude: String? = null
)
