/*
 * Formats the held shipping date with DateFormat.DateOnly1 and sends it through the user
 * repository's ship-date update when invoked.
 */
package app.onboarding3

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.rolewizard.models.network.UpdateShipDateRequest
import com.cymedor.android.core_library.extensions.DateFormat
import app.functions.formatDate
import java.util.Date

class SubmitShippingDateSuspendLambda(private val repository: OnBoardingRepository, private val shippingDate: Date) {
    suspend operator fun invoke(): Boolean {
        val result = repository.userRepository.updateUserShipDate(
            UpdateShipDateRequest(shippingDate.formatDate(DateFormat.DateOnly1), "")
        )
        // True only for Result.Success, so every other outcome reads as false.
        return result is Result.Success
    }
}
