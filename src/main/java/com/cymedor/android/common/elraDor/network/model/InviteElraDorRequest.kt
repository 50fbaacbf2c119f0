/*
 * Serializable body carrying a squad id and an array of email addresses.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

@Serializable
data class InviteElraDorRequest(
    val squadId: String,
    val elraDorEmails: Array<String>
)
