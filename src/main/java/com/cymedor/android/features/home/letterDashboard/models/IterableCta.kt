/*
 * Serializable holder for an optional button label, which is null when the field is absent.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableCta(
    val buttonText: String? = null
)
