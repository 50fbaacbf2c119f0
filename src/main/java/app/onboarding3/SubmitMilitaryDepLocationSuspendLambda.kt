/*
 * Submits the held military DEP location string through the user repository's updateDepLocation
 * call when invoked.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.network.model.DepLocationRequest

class SubmitMilitaryDepLocationSuspendLambda(
    private val repository: OnBoardingRepository,
    private val militaryDepLocation: String
) {
    suspend operator fun invoke(): Boolean {
        val result = repository.userRepository.updateDepLocation(
            DepLocationRequest(militaryDepLocation)
        )
        // Only Result.Success gives true, and every other result type gives false.
        return (result is Result.Success)
    }
}
