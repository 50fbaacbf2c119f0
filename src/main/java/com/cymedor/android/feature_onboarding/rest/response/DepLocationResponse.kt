/*
 * Serializable root of the location response; its region list may be null.
 */
package com.cymedor.android.feature_onboarding.rest.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DepLocationResponse(
    val recruitingRegions: List<DepRecruitingStationResponse>?)
