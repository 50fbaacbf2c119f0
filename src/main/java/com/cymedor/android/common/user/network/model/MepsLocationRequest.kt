/*
 * Serializable body that carries only a location's id, without its name.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class MepsLocationRequest(
    val id: Long,
)
