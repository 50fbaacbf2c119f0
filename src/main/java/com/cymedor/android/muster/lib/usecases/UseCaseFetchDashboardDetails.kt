/*
 * Provides a callable use case that produces a DashboardDetailsResponse, which bundles recruit or
 * recruiter dashboard data, a location, a branch id and contacts. The fetching itself happens in
 * FetchDashboardDetailsCoroutine, which is given this instance and therefore its musterRepository.
 */
package com.cymedor.android.muster.lib.usecases

import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterDashboardResponse
import app.repositories.MusterRepository
import timber.log.Timber

class UseCaseFetchDashboardDetails(
    val musterRepository: MusterRepository,
    repository: UserRepository,
) {

    /**
     * Creates a fresh FetchDashboardDetailsCoroutine on every call and invokes it, so the
     * instances share no state between runs.
     */
    suspend operator fun invoke() = FetchDashboardDetailsCoroutine(this)()

    /**
     * depLocation is nullable but has no default, so it must always be passed, whereas the two
     * dashboard fields and contacts default to null.
     */
    @kotlinx.serialization.Serializable
    data class DashboardDetailsResponse(
        val recruitDetails: MusterRecruitDashboardResponse? = null,
        val recruiterDetails: MusterRecruiterDashboardResponse? = null,
        val depLocation: UserDepLocation?,
        val branchId: String,
        val contacts: List<ApiMusterContactResponse>? = null
    ) {
        /**
         * When recruitDetails is absent this logs a message and still returns null, so
         * callers must handle null.
         */
        val requiresRecruitDetails: MusterRecruitDashboardResponse?
            get() = recruitDetails ?: run {
                Timber.e("We expect recruitDetail to be non-null!")
                null
            }

        /**
         * Same contract as requiresRecruitDetails, applied to recruiterDetails.
         */
        val requiresRecruiterDetails: MusterRecruiterDashboardResponse?
            get() = recruiterDetails ?: run {
                Timber.e("We expect recruitDetail to be non-null!")
                null
            }
    }

}
