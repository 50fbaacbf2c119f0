/*
 * Serializable referral summary: snake_case JSON keys map to pending and referred user lists and
 * credit counts, and missing keys decode as empty lists or zero.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralRewardsInfo(
    @SerialName("users_pending")
    var pendingUsers:  List<String> = listOf(),
    @SerialName("users_referred")
    var referredUsers: List<String> = listOf(),
    @SerialName("earned_credits")
    var earnedCredits: Int = 0,
    @SerialName("pending_credits")
    var pendingCredits: Int = 0
)
