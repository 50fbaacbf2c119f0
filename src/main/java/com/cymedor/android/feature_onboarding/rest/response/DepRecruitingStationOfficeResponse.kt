/*
 * Serializable office entry with a short code and an office name; the require accessors give empty
 * strings for nulls.
 */
package com.cymedor.android.feature_onboarding.rest.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DepRecruitingStationOfficeResponse(
    val depShortCode: String?,
    val office: String?
) {
    fun requireDepShortCode() = depShortCode.orEmpty()
    fun requireOffice() = office.orEmpty()
}
