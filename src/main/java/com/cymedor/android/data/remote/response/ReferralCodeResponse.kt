/*
 * Serializable pair of a referral code and its magic link string.
 */
package com.cymedor.android.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class ReferralCodeResponse(
    val referralCode: String,
    val referralMagicLink: String
)
