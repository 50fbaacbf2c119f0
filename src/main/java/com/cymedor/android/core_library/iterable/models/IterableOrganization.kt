/*
 * Serializable holder for an organization name, which stays null when the input leaves it out.
 */
package com.cymedor.android.core_library.iterable.models

import kotlinx.serialization.Serializable

@Serializable
data class IterableOrganization(
    val name: String? = null
)
