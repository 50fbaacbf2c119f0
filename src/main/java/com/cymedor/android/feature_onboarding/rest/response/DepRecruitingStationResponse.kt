/*
 * Serializable region entry holding locales, each of which holds offices.
 */
package com.cymedor.android.feature_onboarding.rest.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DepRecruitingStationResponse(
    val region: String?,
    val locales: List<DepRecruitingStationLocaleResponse>?)
{

    /**
     * Null locales give an empty list, so callers can iterate without checking.
     */
    fun requireLocales() = locales.orEmpty()
    fun requireRegion() = region.orEmpty()
}
