/*
 * Groups the muster REST calls for the recruit and recruiter dashboards, the recruit and recruiter
 * records, and the invite code. Each call turns the service's Result into its data on Success or
 * null on Failure. The userRepository field is public so other code can reach user-level calls
 * through this repository, and SubmitShippingDateLambda uses it to update the ship date.
 */
package app.repositories

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruitDashboardResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterDashboardResponse
import com.cymedor.android.muster.lib.services.MusterRestService

class MusterRepository(
    val userRepository: UserRepository,
    private val musterRestService: MusterRestService,
) {

    suspend fun getMusterRecruitDashboard(): MusterRecruitDashboardResponse? =
        when (val response = musterRestService.getMusterRecruitDashboard()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }

    suspend fun getMusterRecruiterDashboard(): MusterRecruiterDashboardResponse? =
        when (val response = musterRestService.getMusterRecruiterDashboard()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }

    /**
     * No return type is declared, so it is inferred from the service's success data and made
     * nullable by the Failure branch.
     */
    suspend fun getRecruit() =
        when (val response = musterRestService.getRecruit()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }

    suspend fun getRecruiter() =
        when (val response = musterRestService.getRecruiter()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }

    suspend fun retrieveMusterInviteCode(): MusterMagicLinkResponse? =
        when (val response = musterRestService.retrieveInviteCode()) {
            is Result.Failure -> null
            is Result.Success -> response.data
        }
}
