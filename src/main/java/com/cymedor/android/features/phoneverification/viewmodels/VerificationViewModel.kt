/*
 * Drives phone verification by SMS. sendVerificationCode asks the auth repository to text a code
 * to the number under the selected country. resendVerificationApi asks again through a use case
 * flow, and checkVerificationCode submits the code the user typed. Successes set a one-shot status
 * in the PhoneVerificationState flow, which the screen reads and clears with consumeStatus.
 * Failures go through a separate updateState overload that takes a UiState error.
 */
package com.cymedor.android.features.phoneverification.viewmodels

import app.analytics2.FirebaseEventSender
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.login.model.network.PhoneVerificationCodeRequest
import com.cymedor.android.common.login.model.network.PhoneVerificationRequest
import com.cymedor.android.core_library.interfaces.IViewModel
import country.CountryCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.session2.LogoutHelper
import app.session2.UseCaseGetSmsVerificationCode

@HiltViewModel
class VerificationViewModel @Inject constructor(
    val eventLogger: FirebaseEventSender,
    val authRepository: AuthRepository,
    val useCaseGetSmsVerificationCode: UseCaseGetSmsVerificationCode,
    val useCaseResetAppAndMoveLogin: LogoutHelper,
    val savedStateHandle: SavedStateHandle,
) : IViewModel() {

    /**
     * Read once from the saved-state arguments at construction; a missing key means false.
     */
    val allowSkip: Boolean = savedStateHandle[ALLOW_SKIP] ?: false

    data class PhoneVerificationState(
        // Null until a new status arrives; consumeStatus() resets it
        val status: VerificationStatus?,
        val phoneNumber: String,
        val selectedCountry: CountryCode
    ) {
        constructor() : this(
            status = null,
            phoneNumber = "",
             selectedCountry = CountryCode.Default
        )
    }

    val phoneVerificationState = MutableStateFlow(PhoneVerificationState())

    private fun updateState(newState: PhoneVerificationState) {
        phoneVerificationState.value = newState
    }



    fun updateSelectedCountry(country: CountryCode) {
        updateState(phoneVerificationState.value.copy(selectedCountry = country))
    }

    fun changeAccount() {
        useCaseResetAppAndMoveLogin.restartApp()
    }

    /**
     * Read-and-clear, so each status such as SendSucceeded is acted on once; calling it again
     * straight after returns null.
     */
    fun consumeStatus(): VerificationStatus? {
        val status = phoneVerificationState.value.status
        updateState(phoneVerificationState.value.copy(status = null))
        return status
    }

    fun sendVerificationCode(phoneNumber: String) {
        val currentState = phoneVerificationState.value
        // The prefix comes from the state's selected country, so updateSelectedCountry must run
        // first for anything but the default country.
        val phoneVerificationRequest = PhoneVerificationRequest.SMS(currentState.selectedCountry.code, phoneNumber)
        // The number is stored before the request, so it stays in state even when sending fails.
        updateState(currentState.copy(phoneNumber = phoneNumber))
        // Catches exceptions thrown by the request. The error update runs in a new coroutine on
        // viewModelScope rather than in the failed IO one.
        val newHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch {
                Timber.d("Caught $e")
                updateState(UiState.ErrorState(UiError.MessageError(e.message ?: "Unknown error occured")))
            }
        }
        viewModelScope.launch(newHandler + Dispatchers.IO) {
            when (val result = authRepository.requestPhoneVerification(phoneVerificationRequest)) {
                is Result.Success -> updateState(phoneVerificationState.value.copy(status = VerificationStatus.SendSucceeded))
                is Result.Failure -> result.error.let {
                    // Only a 400 whose message contains this exact text becomes
                    // SpecificErrorState, letting the screen handle an already-claimed number
                    // apart from other failures. Every other failure becomes a plain message
                    // error.
                    if (it.httpStatusCode == 400 && it.message.contains("Phone number already belongs to another user")) {
                        updateState(UiState.ErrorState(SpecificErrorState(it.message!!)))
                    } else {
                        updateState(UiState.ErrorState(UiError.MessageError(it.message)))
                    }
                }
            }
        }
    }

    fun resendVerificationApi(countryCode: String, phoneNumber: String) {
        viewModelScope.launch {
            val smsVerificationParams = UseCaseGetSmsVerificationCode.Params(countryCode, phoneNumber)

            // collectLatest handles every emission from the use case, and each Success sets
            // ResendSucceeded again.
            useCaseGetSmsVerificationCode.invoke(smsVerificationParams).collectLatest { data ->
                when (data) {
                    is UseCaseGetSmsVerificationCode.SmsVerificationResult.Success -> updateState(phoneVerificationState.value.copy(status = VerificationStatus.ResendSucceeded))
                    is UseCaseGetSmsVerificationCode.SmsVerificationResult.Error -> updateState(UiState.ErrorState(UiError.MessageError(data.error.message)))
                }
            }
        }
    }

    fun checkVerificationCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the code is sent; the phone number is not part of this request.
            authRepository.verifyPhoneVerification(PhoneVerificationCodeRequest(code)).let { result ->
                when (result) {
                    is Result.Success -> updateState(phoneVerificationState.value.copy(status = VerificationStatus.VerifySucceeded))
                    is Result.Failure -> updateState(UiState.ErrorState(UiError.MessageError(result.error.message)))
                }
            }
        }
    }

    /**
     * One-shot success signals kept in PhoneVerificationState.status until consumeStatus clears
     * them.
     */
    sealed class VerificationStatus {
        object SendSucceeded: VerificationStatus()
        object  ResendSucceeded : VerificationStatus()
        object VerifySucceeded: VerificationStatus()
    }

    class SpecificErrorState(message: String) : IViewModel.UiError(message)

    object TryAgainState : IViewModel.UiError("Try Again")

    init {
        Timber.e("PhoneVerificationViewModel[allowSkip = $allowSkip]")
    }

    companion object {
        /**
         * Key in SavedStateHandle under which the caller supplies allowSkip.
         */
        const val ALLOW_SKIP = "allowSkip"
    }
}
