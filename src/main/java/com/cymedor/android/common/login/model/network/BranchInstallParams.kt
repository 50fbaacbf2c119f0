/*
 * Holds four nullable referral strings, each encoded under a snake_case key set by @SerialName
 * while the Kotlin property stays camelCase.
 */
package com.cymedor.android.common.login.model.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BranchInstallParams(
    @SerialName("referring_id") val referringId: String?,
    @SerialName("referring_recruit_id") val referringRecruitId: String?,
    @SerialName("deps_short_code") val depsShortCode: String?,
    @SerialName("fac_card_user") val facCardUser: String?
)
