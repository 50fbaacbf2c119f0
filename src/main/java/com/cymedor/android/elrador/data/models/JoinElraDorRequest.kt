package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * Serialized to a single-field JSON object keyed elraDorInviteCode.
 */
@Serializable
data class JoinElraDorRequest(
    /**
     * The invite/invitation code used by user to join the squad
     */
    val elraDorInviteCode: String,
)
