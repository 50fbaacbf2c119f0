/*
 * Finishes a new account: it hashes the password with SHA-256 and sends it as lowercase hex,
 * together with the names and email, through AuthRepository. Progress goes out as LOADING, then
 * SUCCESS or ERROR, on signupResult. It also reads a referral code from Branch's latest referring
 * parameters and redeems it through AuthRepositoryV2. That redemption reports only failures, on
 * the same LiveData. hasReferralCode stores the code that redeemReferralCode sends, so it must be
 * called first.
 */
package com.cymedor.android.features.startup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.remote.request.RedeemReferralCodeRequest
import com.cymedor.android.data.repo.AuthRepositoryV2
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.getErrorMessages
import io.branch.referral.Branch
import javax.inject.Inject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FinishSignUpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val authRepositoryV2: AuthRepositoryV2
) : IViewModel() {

    /**
     * signupResult returns this same object, so both names observe one stream.
     */
    private val mSignUpResult = MutableLiveData<Resource<Void>>()
    val signupResult: MutableLiveData<Resource<Void>>
        get() = mSignUpResult

    private var referralCode = ""
    fun hasReferralCode(): Boolean {
        // Re-read on every call, so the stored code always follows Branch's latest referring
        // parameters.
        referralCode = BranchParams.fromJson(Branch.getInstance().latestReferringParams).referralCode
        // A whitespace-only code counts as no code.
        return !referralCode.isBlank()
    }

    fun redeemReferralCode() {
        viewModelScope.launch {
            val result = authRepositoryV2.redeemReferralCode(RedeemReferralCodeRequest(referralCode))
            when (result) {
                is Result.Failure -> {
                    // Success posts nothing, so observers of signupResult see a redemption only
                    // when it fails.
                    mSignUpResult.postValue(Resource(Resource.Status.ERROR, null, result.getErrorMessages()))
                }
                is Result.Success -> { }
            }
        }
    }

    /**
     * MessageDigest.getInstance throws synchronously if SHA-256 is unavailable, after LOADING has
     * already been set.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun signUpWithEmail(
        firstName: String,
        lastName: String,
        email: String,
        rawPassword: String
    ) {
        // setValue must run on the main thread. The later updates use postValue because they come
        // from an IO thread.
        mSignUpResult.value = Resource(Resource.Status.LOADING, null, "")
        val digest = MessageDigest.getInstance("SHA-256")
        digest.reset()
        val passBytes = digest.digest(rawPassword.toByteArray())
        val builder = StringBuilder()
        for (b in passBytes) {
            // Java formats a negative Byte with %x as unsigned, so each byte gives exactly two
            // digits: -1 gives "ff" and 10 gives "0a". The result is 64 characters.
            builder.append(String.format("%02x", b))
        }
        val encryptedPass = String(builder)

        // Catches exceptions thrown inside the coroutine below and reports them as ERROR, falling
        // back to "error" when there is no message.
        val handler = CoroutineExceptionHandler { _, e ->
            Timber.d("Caught $e")
            mSignUpResult.postValue(
                Resource(
                    Resource.Status.ERROR,
                    null,
                    e.message ?: "error"
                )
            )
        }

        // Runs the network call on Dispatchers.IO with the handler attached, so a thrown exception
        // still reaches signupResult.
        viewModelScope.launch(handler + Dispatchers.IO) {
            val result =
                authRepository.updateUserDetails(
                    UpdateUserDataRequest(
                        firstName,
                        lastName,
                        email,
                        encryptedPass
                    )
                )

            when (result) {
                is Result.Success -> mSignUpResult.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                is Result.Failure -> {
                    // The repository's failure is turned into display text by getErrorMessages.
                    mSignUpResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            null,
                            result.getErrorMessages()
                        )
                    )
                }
            }
        }
    }
}
