/*
 * Serializable holder for the single message string returned when a referral code is redeemed.
 */
package com.cymedor.android.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class RedeemReferralCodeResponse(
    val message: String
)
