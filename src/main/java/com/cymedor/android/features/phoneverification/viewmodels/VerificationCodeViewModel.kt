/*
 * Holds the state for the phone code screen: checking an entered code, resending the SMS code
 * behind a fifteen-second cooldown, and looking up kin associations. Each operation first sets a
 * LOADING Resource on its LiveData synchronously, and a coroutine later posts SUCCESS or ERROR. A
 * successful resend starts ResendCountDownTimer, which drives resendEnabledState,
 * countDownTimerText and callVisibleState on the main thread. verifyPhoneCode uses
 * isViaPhoneSignUp to decide where an entered code goes.
 */
package com.cymedor.android.features.phoneverification.viewmodels

import android.content.SharedPreferences.Editor
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deviceinfo.DeviceInfoHelper
import app.json.jsonToMap
import app.payment.ui.ErrorMessages
import app.session.SessionPreferences
import app.session2.LoginSessionHandler
import app.session2.SmsVerificationUseCase
import app.session2.SmsVerificationUseCase.SmsVerificationParams
import app.session2.SmsVerificationUseCase.SmsVerificationResult
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.login.model.InstallParams
import com.cymedor.android.common.login.model.User
import com.cymedor.android.common.login.model.network.PhoneVerificationCodeRequest
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.model.Resource.Status
import com.cymedor.android.data.local.InstallParamStore
import com.cymedor.android.data.repo.AuthRepositoryV2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONException
import timber.log.Timber

class VerificationCodeViewModel(
    private val useCaseGetSmsVerificationCode: SmsVerificationUseCase,
    private val authRepository: AuthRepository,
    private val authRepositoryV2: AuthRepositoryV2,
    private val userRepository: UserRepository,
    private var sessionStore: SessionPreferences,
    private val installParamStore: InstallParamStore,
    private val useCaseOnSuccessfulLoginOrSignUp: LoginSessionHandler
): ViewModel() {

    val actionChannel: Channel<Any> = Channel()

    /**
     * Each public LiveData is a read-only view of the private mutable field of matching name, so
     * only this class and its nested timer can change it.
     */
    val callVisibleState: LiveData<Boolean> get() = mCallVisible

    val countDownTimerText: LiveData<String> get() = mCountDownTimerText

    val resendEnabledState: LiveData<Boolean> get() = mResendEnabled

    val resendTask: LiveData<Resource<Void?>> get() = mResendTask

    val verificationTask: LiveData<Resource<Void?>> get() = mVerificationTask

    val lookupKinAssociationsTask: LiveData<Resource<ArrayList<User>?>> get() = mLookupKinAssociationsTask

    private val mResendEnabled: MutableLiveData<Boolean> = MutableLiveData()

    private val mCallVisible: MutableLiveData<Boolean> = MutableLiveData()

    private val mCountDownTimerText: MutableLiveData<String> = MutableLiveData()

    private val mResendTask: MutableLiveData<Resource<Void?>> = MutableLiveData()

    private val mVerificationTask: MutableLiveData<Resource<Void?>> = MutableLiveData()

    private val mLookupKinAssociationsTask: MutableLiveData<Resource<ArrayList<User>?>> = MutableLiveData()

    /**
     * Only resendVerificationCodeViaSms sets this.
     */
    var isInternational: Boolean = false
        private set

    var isViaPhoneSignUp: Boolean = false


    /**
     * Keeps resending disabled for fifteen seconds while showing the remaining seconds,
     * then enables resending and shows the call option if it is allowed.
     */
    internal class ResendCountDownTimer(
        private val model: VerificationCodeViewModel,
        private val b: Boolean
    ): CountDownTimer(FIFTEEN_SECONDS.toLong(), ONE_SECOND_TICK.toLong()) {

        /**
         * Runs once the fifteen seconds are over; b is the allowCall flag from the resend result,
         * so the call option appears only after the cooldown and only if the server allowed it.
         */
        override fun onFinish() {
            model.mResendEnabled.value = true
            model.mCallVisible.value = b
            model.mCountDownTimerText.value = ""
        }

        /**
         * l is the number of milliseconds left, and integer division turns it into whole seconds,
         * e.g. 9,999 / 1,000 shows "9".
         */
        override fun onTick(l: Long) {
            model.mResendEnabled.value = false
            model.mCountDownTimerText.value = (l / ONE_SECOND_TICK).toString()
        }
    }

    companion object {
        private const val FIFTEEN_SECONDS = 15000

        private const val ONE_SECOND_TICK = 1000
    }


    /**
     * Defaults to true when the key has never been written.
     */
    val isOnboardingRequired: Boolean
        get() = sessionStore.prefs.getBoolean("onboarding_required", true)
    private fun checkVerificationCode(code: String) {
        // Set through value on the calling thread so observers see LOADING at once; the IO
        // coroutine below has to use postValue instead.
        mVerificationTask.value = Resource(
            Status.LOADING,
            null,
            ""
        )

        viewModelScope.launch(Dispatchers.IO) {

            val phoneVerificationCodeRequest = PhoneVerificationCodeRequest(code)

            when (val payload = authRepository.verifyPhoneVerification(phoneVerificationCodeRequest)) {

                is Result.Success -> {

                    // phone_verified is written before SUCCESS is posted, so an observer that
                    // reacts to SUCCESS by reading preferences already sees true, because apply
                    // updates memory at once.
                    val editor: Editor = sessionStore.prefs.edit()
                    editor.putBoolean("phone_verified", true)
                    editor.apply()
                    mVerificationTask.postValue(
                        Resource(
                            Status.SUCCESS,
                            null,
                            ""
                        )
                    )
                }

                is Result.Failure -> {

                    mVerificationTask.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            ErrorMessages.failureMessage(payload)
                        )
                    )
                }
            }



        }


    }

    private fun verifyCodeForPhoneSignUp(code: String) {
    }


    /**
     * Builds the install params from the device info unless they were already consumed.
     */
    private fun getInstallParams() : InstallParams {

        // Device info is attached only while the store says the install params are still
        // unconsumed; otherwise, and on a JSONException, the params carry null.
        return if (!installParamStore.isInstallParamsConsumed()) {

            try {
                DeviceInfoHelper.instance().toJsonObject()
                val deviceInfoParamsMap = jsonToMap(DeviceInfoHelper.instance().toJsonObject())
                InstallParams(deviceInfoParamsMap)
            } catch (exception: JSONException) {
                Timber.i(exception)
                InstallParams(null)
            }
        }
        else {
            InstallParams(null)
        }
    }


    private fun initializeTimer(b: Boolean) {
        // Runs on Main because the timer calls setValue, which needs the main thread, and because
        // CountDownTimer posts its callbacks on a Looper thread.
        viewModelScope.launch(Dispatchers.Main) {
            ResendCountDownTimer(
                model = this@VerificationCodeViewModel,
                b = b
            ).start()
        }
    }

    private fun resendVerificationApi(
        countryCode: String,
        phoneNumber: String

    ) {
        viewModelScope.launch {
            // With collectLatest, a new emission from the use case cancels the handling of the
            // previous one.
            useCaseGetSmsVerificationCode(
                SmsVerificationParams(
                    countryCode = countryCode,
                    phoneNumber = phoneNumber
                )
            ).collectLatest { result: SmsVerificationResult ->

                when (result) {

                    is SmsVerificationResult.SmsVerificationSuccess -> {

                        mResendTask.postValue(
                            Resource(
                                Status.SUCCESS,
                                null,
                                ""
                            )
                        )

                        // The cooldown only starts after a successful send, so resending stays
                        // disabled until the timer finishes.
                        initializeTimer(result.allowCall)
                    }

                    is SmsVerificationResult.SmsVerificationError -> {

                        // After an error the button is enabled again right away, with no cooldown,
                        // so the user can retry.
                        mResendEnabled.postValue(true)

                        mResendTask.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                result.error.message ?: "error"
                            )
                        )


                    }
                }

            }
        }
    }

    fun lookupKinAssociations() {
        mLookupKinAssociationsTask.value = Resource(
            Status.LOADING,
            null,
            ""
        )

        // Catches exceptions thrown in the coroutine, as opposed to a Result.Failure, and reports
        // them through the same LiveData as an ERROR.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e("Caught $exception")
            mLookupKinAssociationsTask.postValue(
                Resource(
                    Status.ERROR,
                    null,
                    exception.message ?: "error"
                )
            )
        }

        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            when (val kinUserResult = userRepository.getKinAssociationsForOnboarding()) {
                is Result.Success -> {
                    // An empty list becomes null data, so observers can tell "no kin" apart from a
                    // list.
                    val kinUsers = if (kinUserResult.data.isNotEmpty()) ArrayList(kinUserResult.data) else null

                    mLookupKinAssociationsTask.postValue(
                        Resource(
                            Status.SUCCESS,
                            kinUsers,
                            ""
                        )
                    )
                }

                is Result.Failure -> {
                    mLookupKinAssociationsTask.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                        ErrorMessages.failureMessage(kinUserResult)
                        )
                    )
                }
            }
        }
    }

    fun resendVerificationCodeViaSms(countryCode: String, phoneNumber: String) {
        // Disabled at once so repeated taps cannot start a second request before a result or the
        // timer enables it again.
        mResendEnabled.value = false
        // Exact string comparison: "1" gives false, while "44" or "+1" gives true.
        isInternational = !countryCode.equals("1")
        mResendTask.value = Resource(
            Status.LOADING,
            null,
            ""
        )
        resendVerificationApi(countryCode,phoneNumber)
    }


    fun verifyPhoneCode(code: String) {

        // When the flag is false, the code goes to checkVerificationCode, which posts to
        // verificationTask.
        if(isViaPhoneSignUp)
        return verifyCodeForPhoneSignUp(code)
        return checkVerificationCode(code)
    }
}
