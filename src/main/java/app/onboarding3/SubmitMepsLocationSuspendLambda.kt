package app.onboarding3

import com.cymedor.android.common.user.network.model.MepsLocationRequest

class SubmitMepsLocationSuspendLambda(private val repository: OnBoardingRepository, private val mepsLocation: Long) {
    // Hands back whatever the user repository returns for the update
    suspend operator fun invoke(): Any? {
        // Unlike the sibling steps, this one does not map the result to a Boolean.
        val result = repository.userRepository.updateMepsLocation(
            MepsLocationRequest(mepsLocation)
        )
        return result
    }
}
