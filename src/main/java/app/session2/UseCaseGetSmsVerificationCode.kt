package app.session2

import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.login.AuthRepository
import javax.inject.Inject

class UseCaseGetSmsVerificationCode @Inject constructor(
    val authRepository: AuthRepository,
    dependency: SmsVerificationDependency,
) {

    data class Params(
        val countryCode: String,
        val phoneNumber: String,
    )

    /**
     * allowCall comes from the ResendSMS payload and falls back to false when the success payload
     * has another type.
     */
    sealed class SmsVerificationResult {
        data class Success(val allowCall: Boolean) : SmsVerificationResult()
        data class Error(val error: ErrorResponse) : SmsVerificationResult()
    }

}
