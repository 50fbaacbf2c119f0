/*
 * Sends the held birthday string to the user repository as the BIRTHDAY attribute when invoked,
 * and reports the outcome as a Boolean.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import com.cymedor.android.common.user.network.model.UserAttributes

class SaveBirthdaySuspendLambda(private val repository: OnBoardingRepository, private val birthday: String) {
    suspend operator fun invoke(): Boolean {
        val result = repository.userRepository.updateUserAttribute(
            UserAttributes.BIRTHDAY,
            UpdateUserAttributeRequest(birthday)
        )
        // Any result other than Result.Success maps to false.
        return result is Result.Success
    }
}
