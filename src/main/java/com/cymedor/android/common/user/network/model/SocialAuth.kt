/*
 * Carries a social sign-in credential as a kotlinx-serializable payload, with platform defaulting
 * to ANDROID when the caller omits it.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SocialAuth(
    val provider: String,
    val providerUserId: String?,
    val token: String,
    val platform: String = "ANDROID"
)
