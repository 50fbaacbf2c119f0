package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * Request data for squad role change
 * 
 * @param squadId The ID of the squad
 * @param userToPromote The ID of the user to promote
 * @param newRole The new role to assign to the user
 */
@Serializable
data class RoleChangeRequest(
    val squadId: String,
    val userToPromote: String,
    val newRole: ElraDorRoles
)
