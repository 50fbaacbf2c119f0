/*
 * Fetches the current user's profile through UserRepository and, on success, stores it as the
 * CurrentUser before returning the same result unchanged. Failures are passed through without
 * touching CurrentUser. The first fetch method uses Result and takes a forceRefresh flag; the
 * second uses NetRequestStatus. storeCurrentUser maps a MeResponse onto CurrentUser, turning a
 * missing lastName or email into an empty string and missing personas into an empty list.
 */
package userdata

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.MeResponse
import com.cymedor.android.core_library.model.CurrentUser
import kotlinx.coroutines.coroutineScope

class UserDataRepository(
    val userRepository: UserRepository
) {

    suspend fun fetchCurrentUserData(forceRefresh: Boolean): Result<*> = coroutineScope {
        when (val result = userRepository.getMeUser(forceRefresh)) {
            is Result.Success<*> -> {
                // A successful result must carry a MeResponse; the cast throws for any other data
                // type.
                storeCurrentUser(result.data as MeResponse)
                result
            }
            is Result.Failure -> {
                result
            }
        }
    }

    suspend fun fetchCurrentUserDataV2(): NetRequestStatus.Terminal<MeResponse> {
        // Always calls getMeUserV2 with false, and the when covers only Error and Success.
        return when (val result = userRepository.getMeUserV2(false)) {
            is NetRequestStatus.Error -> {
                result
            }
            is NetRequestStatus.Success<*> -> {
                storeCurrentUser(result.value as MeResponse)
                result
            }
        }
    }

    companion object {
        /**
         * Living in the companion, it can be called without a repository instance.
         */
        fun storeCurrentUser(response: MeResponse) {
            val user = CurrentUser(
                id = response.user.id,
                firstName = response.user.firstName,
                lastName = response.user.lastName.orEmpty(),
                email = response.user.email.orEmpty(),
                avatarUrl = response.user.avatarUrl,
                role = response.user.role,
                branch = response.user.branch,
                userDepLocation = response.depLocation,
                hasCymedorPlus = response.user.hasCymedorPlus,
                phoneNumber = response.user.phoneNumber,
                isRecruiterCommand = response.user.hasRecruiterCommandPersona,
                intercomHash = response.intercomHash,
                address = response.user.address,
                onboardingRequired = response.onboarding.required,
                communitySpaceGroups = response.user.communitySpaceGroups,
                personas = response.user.personas ?: emptyList(),
            )
            // Both fetch methods reach this only on a successful response.
            CurrentUser.setCurrent(user)
        }
    }

}
