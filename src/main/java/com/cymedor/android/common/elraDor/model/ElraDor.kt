/*
 * Squad summary with a role, encodable by kotlinx.serialization but, unlike its neighbours, not
 * Parcelable.
 */
package com.cymedor.android.common.elraDor.model

import kotlinx.serialization.Serializable

@Serializable
data class ElraDor(
    val headerLargeUrl: String,
    val headerSmallUrl: String,
    val memberCount: Int,
    val squadId: Long,
    val squadName: String,
    val role: ElraDorRoles
)
