/*
 * Carries the access and refresh tokens plus member and community ids returned by community
 * authentication, mapped from snake_case JSON keys.
 */
package com.cymedor.android.community.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Expiry times are kept as unparsed strings, so callers must parse them before comparing.
 */
@Serializable
data class CommunityAuthResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("access_token_expires_at")
    val accessTokenExpiresAt: String,
    @SerialName("refresh_token_expires_at")
    val refreshTokenExpiresAt: String,
    @SerialName("community_member_id")
    val communityMemberId: Int,
    @SerialName("community_id")
    val communityId: Int,
)
