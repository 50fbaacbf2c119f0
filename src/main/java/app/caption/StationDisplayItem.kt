/*
 * Pairs an office response with its list label text.
 */
package app.caption

import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse

data class StationDisplayItem(
    val displayText: String,
    val office: DepRecruitingStationOfficeResponse
)
