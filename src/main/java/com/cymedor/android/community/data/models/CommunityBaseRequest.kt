/*
 * Request body carrying a single space id under the JSON key spaceId.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CommunityBaseRequest(
    val spaceId: Int
)
