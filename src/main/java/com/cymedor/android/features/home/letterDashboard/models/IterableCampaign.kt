/*
 * Serializable model with optional name and description; fields missing from the input decode to
 * null.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableCampaign(
    val name: String? = null,
    val description: String? = null
)
