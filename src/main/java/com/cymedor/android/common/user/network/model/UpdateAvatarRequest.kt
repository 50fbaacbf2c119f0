/*
 * Serializable request body carrying one string field, avatarS.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateAvatarRequest(
    val avatarS: String
)
