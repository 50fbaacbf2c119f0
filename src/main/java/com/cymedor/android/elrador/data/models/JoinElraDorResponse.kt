/*
 * Serializable reply with a message; squadId defaults to null when absent from the input.
 */
package com.cymedor.android.elrador.data.models

import kotlinx.serialization.Serializable

@Serializable
data class JoinElraDorResponse(
    val message: String,
    val squadId: Long? = null
)
