package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

/**
 * Serialized as a single-field body keyed by elraDorInviteCode, with no squad id.
 */
@Serializable
data class JoinElraDorRequest(
    val elraDorInviteCode: String
)
