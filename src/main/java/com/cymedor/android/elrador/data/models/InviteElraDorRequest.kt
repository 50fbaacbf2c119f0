package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

/**
 * Serialized as a JSON object; the emails list keeps its given order and duplicates.
 */
@Serializable
data class InviteElraDorRequest(
    /**
     * The id of the squad
     */
    val squadId: String,
    /**
     * The email addresses the user wants to invite to the squad
     */
    val elraDorEmails: List<String>,
)
