/*
 * Holds four color settings for text, background and button as nullable strings.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

/**
 * The null defaults let input leave out any color key and still decode.
 */
@Serializable
data class IterableResourceTheme(
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val buttonTextColor: String? = null,
    val buttonBackgroundColor: String? = null,
)
