package com.cymedor.android.muster.lib.usecases

import com.google.protobuf.g0_2
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterDashboardResponse
import app.repositories.MusterRepository

class UseCaseFetchDashboardDetails(
    private val musterRepository: MusterRepository,
    repository: UserRepository,
) {

    /**
     * Both dashboards default to null, so either one may be absent. depLocation and branchId have
     * no default and must be supplied.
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
         * When recruitDetails is absent this passes a message to g0_2.a and still returns null, so
         * callers must handle null.
         */
        fun getRequiresRecruitDetails(): MusterRecruitDashboardResponse? {
            return recruitDetails ?: run {
                g0_2.a("We expect recruitDetail to be non-null!")
                null
            }
        }

        /**
         * Same contract as getRequiresRecruitDetails, applied to recruiterDetails.
         */
        fun getRequiresRecruiterDetails(): MusterRecruiterDashboardResponse? {
            return recruiterDetails ?: run {
                g0_2.a("We expect recruitDetail to be non-null!")
                null
            }
        }
    }

}
