/*
 * Carries a squad's invite code, magic link and numeric squad ID as a serializable response.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SquadInviteCodeResponse (
    val inviteCode: String,
    val magicLink: String,
    val squadId: Long,
)
