/*
 * Serializable payload carrying a single squad id, held as a String.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ResetSquadInviteCodeRequest(
    val squadId: String
)
