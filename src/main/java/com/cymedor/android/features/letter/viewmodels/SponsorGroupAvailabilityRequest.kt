/*
 * Looks up sponsor group availability for a sponsor code and an address key, and publishes the
 * result. On success the response is cached on the view model, where LetterReviewDraftCollector
 * checks for it before starting another lookup, and is then posted. On error an ERROR resource is
 * posted, with an empty message if none is given.
 */
package com.cymedor.android.features.letter.viewmodels

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.model.SponsorGroupAvailabilityResponse
import com.cymedor.android.core_library.model.Resource

class SponsorGroupAvailabilityRequest(
    private val viewModel: LetterReviewViewModel,
    private val sponsorCode: String,
    private val addressKey: String,
) {
    suspend fun invokeSuspend() {
        when (val status = viewModel.letterRepository.checkSponsorGroupAvailability(sponsorCode, addressKey)) {
            is NetRequestStatus.Success -> {
                // If the value is not a SponsorGroupAvailabilityResponse, the cast throws and the
                // post on the next line never happens.
                viewModel.sponsorGroupAvailability = status.value as SponsorGroupAvailabilityResponse
                viewModel.sponsorGroupData.l(Resource(Resource.Status.SUCCESS, status.value, ""))
            }
            is NetRequestStatus.Error -> viewModel.sponsorGroupData.l(Resource(Resource.Status.ERROR, null, status.error.message ?: ""))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
