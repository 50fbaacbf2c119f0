/*
 * Serializable request body that holds a single referral code to claim.
 */
package com.cymedor.android.data.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class ClaimReferralRequest(
    val referralCode: String,
)
