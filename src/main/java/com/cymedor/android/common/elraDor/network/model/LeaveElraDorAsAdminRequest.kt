/*
 * Serializable request body that carries only the squad id; the field name becomes its key.
 */
package com.cymedor.android.common.elraDor.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaveElraDorAsAdminRequest(
    val squadId: String,
)
