package com.cymedor.android.common.elraDor.network.model

import com.cymedor.android.common.elraDor.model.ElraDorRoles
import kotlinx.serialization.Serializable

/**
 * newRole is encoded through ElraDorRoles' serializer, and renaming any field changes the
 * request keys.
 */
@Serializable
data class RoleChangeRequest(
    val squadId: String,
    val userToPromote: String,
    val newRole: ElraDorRoles,
)
