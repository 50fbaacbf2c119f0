/*
 * Serializable holder for a brand mark string, which stays null when the input leaves it out.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableImages(
    val brandMark: String? = null
)
