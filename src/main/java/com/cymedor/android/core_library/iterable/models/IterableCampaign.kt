/*
 * Serializable holder for a campaign name and description, both nullable and null by default, so a
 * decoded input without them still builds.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableCampaign(
    val name: String? = null,
    val description: String? = null
)
