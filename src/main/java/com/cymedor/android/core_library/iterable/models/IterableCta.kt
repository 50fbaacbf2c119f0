/*
 * Serializable holder for a single button text, which stays null when the input leaves it out.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableCta(
    val buttonText: String? = null
)
