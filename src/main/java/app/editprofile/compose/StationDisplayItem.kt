/*
 * Pairs a station office response with the text shown for it in lists.
 */
package app.editprofile.compose

import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse

data class StationDisplayItem(
    val displayText: String,
    val office: DepRecruitingStationOfficeResponse
)
