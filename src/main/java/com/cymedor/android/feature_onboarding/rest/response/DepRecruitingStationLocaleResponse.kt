/*
 * Serializable locale entry grouping a list of offices under one locale string.
 */
package com.cymedor.android.feature_onboarding.rest.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DepRecruitingStationLocaleResponse(
    val locale: String?,
    val offices: List<DepRecruitingStationOfficeResponse>?
) {
    /**
     * A null locale comes back as an empty string.
     */
    fun requireLocale() = locale.orEmpty()
}
