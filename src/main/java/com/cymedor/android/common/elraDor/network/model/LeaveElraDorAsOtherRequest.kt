/*
 * Serializable request body that pairs a squad id with the leaving user's id; renaming a field
 * changes its key.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaveElraDorAsOtherRequest(
    val squadId: String,
    val leavingUserId: String
)
