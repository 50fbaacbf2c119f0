/*
 * Holds an optional organization name for kotlinx.serialization; it decodes as null when the field
 * is absent.
 */
package com.cymedor.android.features.home.letterDashboard.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableOrganization(
    val name: String? = null,
)
