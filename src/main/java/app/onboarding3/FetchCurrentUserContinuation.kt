/*
 * Returns the user from getMeUser(true) on success and null for any other result.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository

suspend fun fetchCurrentUserContinuation(userRepository: UserRepository) = userRepository.getMeUser(true)
    .let {
        if (it is Result.Success) {
            it.data.user
        } else {
            null
        }
    }
