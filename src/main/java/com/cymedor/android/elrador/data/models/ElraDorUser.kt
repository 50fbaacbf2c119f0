/*
 * Serializable user record; name and photo may be null, role is required.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ElraDorUser(
    val memberFullName: String?,
    val memberId: Long,
    val memberPhotoUrl: String?,
    val role: ElraDorRoles
)
