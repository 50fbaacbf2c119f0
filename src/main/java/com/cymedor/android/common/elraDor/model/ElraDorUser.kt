/*
 * Serializable member record: required id and role, optional name, photo URL and selection flag.
 */
package com.cymedor.android.common.elraDor.model

import kotlinx.serialization.Serializable

@Serializable
data class ElraDorUser(
    val memberFullName: String?,
    val memberId: Long,
    val memberPhotoUrl: String?,
    val role: ElraDorRoles,
    val isSelected: Boolean? = null
)
