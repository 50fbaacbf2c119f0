/*
 * Serializable holder for four optional text, background and button color strings.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any color key is missing.
 */
@Serializable
data class IterableResourceTheme(
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val buttonTextColor: String? = null,
    val buttonBackgroundColor: String? = null,
)
