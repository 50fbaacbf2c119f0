/*
 * Returns the onboarding kin associations on success and an empty list for any other result.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository

suspend fun fetchKinAssociationsContinuation(userRepository: UserRepository) = userRepository.getKinAssociationsForOnboarding().let {
    if (it is Result.Success) {
        it.data
    } else {
        listOf()
    }
}
