/*
 * Fetches MEPS locations; a failure is logged through Timber and yields an empty list, while
 * success returns them ordered by MepsNameComparator, which puts null names first.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.MepsLocation
import timber.log.Timber

suspend fun fetchMepsLocationsContinuation(userRepository: UserRepository): List<MepsLocation>? {
    return when (val result = userRepository.getMepsLocations()) {
        is NetRequestStatus.Error -> {
            Timber.e(result.error, "Failed to fetch MEPS locations")
            listOf()
        }
        is NetRequestStatus.Success -> {
            result.value.sortedWith(MepsNameComparator())
        }
    }
}
