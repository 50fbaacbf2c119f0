/*
 * Serializable request for creating a squad, where only squadName must be present.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateElraDorRequest(
    val abContactId: String?,
    val associatedUserId: String?,
    val squadName: String,
    val headerLargeUrl: String?,
    val headerSmallUrl: String?
)
