/*
 * Holds one squad record: its id, name, creator, member count, header image URLs and role.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present.
 */
@Serializable
data class ElraDor(
    val createdBy: String,
    val headerLargeUrl: String,
    val headerSmallUrl: String,
    val memberCount: Int,
    val squadId: Long,
    val squadName: String,
    val role: ElraDorRoles
)
