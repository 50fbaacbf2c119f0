/*
 * Serializable request body that carries a single referral code string.
 */
package com.cymedor.android.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class RedeemReferralCodeRequest(
    val referralCode: String,
)
