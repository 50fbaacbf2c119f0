/*
 * Serializable referral record mapping snake_case keys to fields. Decoding fails on a missing or
 * null key other than referring_recruit_id.
 */
package com.cymedor.android.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Branch (
    @SerialName("referring_id")
    val referringId: String,
    @SerialName("referring_recruit_id")
    val referringRecruitId: String?,
    @SerialName("deps_short_code")
    val depsShortCode: String,
    @SerialName("fac_card_user")
    val facCardUser: String
)
