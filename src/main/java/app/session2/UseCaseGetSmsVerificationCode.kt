/*
 * Defines the resend-SMS use case: invoking it returns a cold flow that runs getSmsCode with the
 * given phone data on each collection.
 */
package app.session2

import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.login.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UseCaseGetSmsVerificationCode @Inject constructor(
    val authRepository: AuthRepository,
) {

    /** Asks the backend to send the code again; emits the one result. */
    operator fun invoke(params: Params): Flow<SmsVerificationResult> = flow { getSmsCode(params, this@UseCaseGetSmsVerificationCode) }

    data class Params(
        val countryCode: String,
        val phoneNumber: String,
    )

    /**
     * Success carries allowCall from the ResendSMS response, false when the data had another type;
     * Error carries the ErrorResponse from the repository or the no-token case.
     */
    sealed class SmsVerificationResult {
        data class Success(val allowCall: Boolean) : SmsVerificationResult()
        data class Error(val error: ErrorResponse) : SmsVerificationResult()
    }

}
