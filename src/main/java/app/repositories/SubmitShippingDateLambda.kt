/*
 * Sends a chosen ship date to the user repository, formatted with DateOnly1 and with an empty
 * second request field. It reports only whether the call returned Result.Success, and failure
 * details are dropped.
 */
package app.repositories

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.rolewizard.models.network.UpdateShipDateRequest
import com.cymedor.android.core_library.extensions.DateFormat
import app.functions.formatDate
import java.util.Date

class SubmitShippingDateLambda(
    private val shipDate: Date,
    private val repository: MusterRepository,
) {
    suspend operator fun invoke(): Boolean {
        val date = shipDate.formatDate(DateFormat.DateOnly1)
        val request = UpdateShipDateRequest(
            date,
            ""
        )
        val response = repository.userRepository.updateUserShipDate(request)
        return response is Result.Success
    }
}
