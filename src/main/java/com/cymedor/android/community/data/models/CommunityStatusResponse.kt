/*
 * Serializable wrapper that decodes a payload holding a single member status field.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityStatusResponse(
    val status: CommunityMemberStatus
)
