/*
 * Asks the auth repository to resend the phone verification SMS and emits exactly one
 * SmsVerificationResult, Success or Error, to the collecting flow.
 */
package app.session2

import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.common.login.model.ResendSMS
import com.cymedor.android.common.login.model.network.PhoneVerificationRequest
import app.session2.UseCaseGetSmsVerificationCode.Params
import app.session2.UseCaseGetSmsVerificationCode.SmsVerificationResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SmsVerificationResult>.getSmsCode(
    params: Params,
    useCase: UseCaseGetSmsVerificationCode,
) {
    // Without an auth token no request is sent; a Failure with error code -1 becomes the result
    // instead and then takes the Failure branch below.
    val result = AuthTokenManager.getAuthToken()?.let {
        val request = PhoneVerificationRequest.SMS(
            countryCode = params.countryCode,
            phoneNumber = params.phoneNumber
        )

        useCase.authRepository.resendPhoneVerification(request)
    } ?: Result.Failure(ErrorResponse(errorCode = -1, message = "Captcha unavailable"))

    // Result has no states other than Success and Failure.
    when (result) {
        is Result.Success -> {
            // Success data that is not a ResendSMS gives allowCall false, so the flow still emits
            // Success instead of failing.
            val allowCall = try {
                (result.data as ResendSMS).allowCall
            } catch (e: ClassCastException) {
                false
            }
            emit(SmsVerificationResult.Success(allowCall))
        }
        is Result.Failure -> emit(SmsVerificationResult.Error(result.error))
        else -> throw NoWhenBranchMatchedException()
    }
}
