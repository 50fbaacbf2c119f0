/*
 * Serializable payload pairing a squad id with a leaving user id, both strings.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveElraDorMemberRequest(
    val squadId: String,
    val leavingUserId: String
)
