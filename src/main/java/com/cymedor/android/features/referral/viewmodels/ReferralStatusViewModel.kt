/*
 * Holds the referral screen's state: the rewards summary, the share link and code, and the code
 * typed for redeeming. Results reach observers two ways: LiveData for credits awarded and the
 * status list, and referralStatusState, which gathers everything plus a message text.
 * fetchReferralStatusInfo fills both, while generateShareLink and redeemReferralCode go through
 * runLoadingTask and write only to the flow. The typed code lives in its own flow, set by
 * updateReferralCodeEntry and read, then cleared, by redeemReferralCode.
 */
package com.cymedor.android.features.referral.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.remote.request.RedeemReferralCodeRequest
import com.cymedor.android.data.model.referral.ReferredUser
import com.cymedor.android.data.repo.UserRepositoryV2

import app.payment.ui.ErrorMessages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralStatusViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userRepositoryV2: UserRepositoryV2
) : IViewModel() {

    /**
     * Posted only after a successful rewards fetch, with the earned credit count; it holds no
     * value before that.
     */
    private val mReferralCreditsAwarded = MutableLiveData<Int>()
    private val mReferralStatusInfo = MutableLiveData<Resource<List<ReferredUser>>>()

    /**
     * Starts empty and is emptied again once a redeem attempt returns a result.
     */
    private val _referralCodeEntry = MutableStateFlow("")
    val referralCodeEntry: StateFlow<String> = _referralCodeEntry.asStateFlow()

    /**
     * The error field holds whatever message should be shown next, including the notice after a
     * successful redeem, until resetError clears it.
     */
    data class ReferralStatusData(
        val referralCreditsAwarded: Int,
        val referralLink: String?,
        val referralCode: String?,
        val referralStatusInfo: List<ReferredUser>,
        val error: String?,
        val pendingCredits: Int,
        val earnedCredits: Int,
        val pendingUsers: List<String>,
        val earnedUsers: List<String>
    )

    /**
     * Zeros, nulls and empty lists stay here until a rewards fetch or a link request succeeds.
     */
    val referralStatusState = MutableStateFlow(
        ReferralStatusData(
            referralCreditsAwarded = 0,
            referralLink = null,
            referralCode = null,
            referralStatusInfo = emptyList(),
            error = null,
            pendingCredits = 0,
            earnedCredits = 0,
            pendingUsers = emptyList(),
            earnedUsers = emptyList()
        )
    )

    /**
     * Callers change a copy of the current value, so fields they leave out keep their previous
     * contents; the status and the share link load at once, so the change is applied atomically.
     */
    private fun updateState(change: (ReferralStatusData) -> ReferralStatusData) {
        referralStatusState.update(change)
    }

    fun fetchReferralStatusInfo() {
        // Set with value so LOADING is visible at once; this setter needs the main thread, and the
        // IO coroutine below must use postValue instead.
        mReferralStatusInfo.value = Resource(Resource.Status.LOADING, null, "")
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userRepository.getReferralRewardsInfo()) {
                is Result.Success -> {
                    mReferralCreditsAwarded.postValue(result.data.earnedCredits)
                    // Pending users come first, then successful ones, each in server order; for
                    // pending [a] and referred [b, c] the list is a PENDING, b SUCCESSFUL, c
                    // SUCCESSFUL.
                    val referralStatusInfo = ArrayList<ReferredUser>()
                    result.data.pendingUsers.forEach { s: String ->
                        referralStatusInfo.add(ReferredUser(s, ReferredUser.Status.PENDING))
                    }
                    result.data.referredUsers.forEach { s: String ->
                        referralStatusInfo.add(ReferredUser(s, ReferredUser.Status.SUCCESSFUL))
                    }
                    mReferralStatusInfo.postValue(
                        Resource(Resource.Status.SUCCESS, referralStatusInfo, "")
                    )
                    // The same list feeds both the LiveData and the flow; link, code and error
                    // keep their previous values.
                    updateState {
                        it.copy(
                            referralCreditsAwarded = result.data.earnedCredits,
                            referralStatusInfo = referralStatusInfo,
                            pendingCredits = result.data.pendingCredits,
                            earnedCredits = result.data.earnedCredits,
                            pendingUsers = result.data.pendingUsers,
                            earnedUsers = result.data.referredUsers
                        )
                    }
                }

                is Result.Failure -> {
                    // The LiveData gets the formatted failure message while the flow gets the raw
                    // error message, so the two can carry different text.
                    mReferralStatusInfo.postValue(
                        Resource(Resource.Status.ERROR, null, ErrorMessages.failureMessage(result))
                    )
                    updateState {
                        it.copy(
                            error = result.error.message
                        )
                    }
                }
            }
        }
    }

    fun generateShareLink() {
        // The handler, invoked with a thrown exception, sets a fixed message; a returned
        // non-success result falls to the else branch and leaves the state as it was.
        runLoadingTask(
            customErrorHandler = CoroutineExceptionHandler { _, _ ->
                updateState { it.copy(error = "Failed to generate share link.") }
            }
        ) {
            when (val result = userRepositoryV2.getReferralCode()) {
                is Result.Success -> {
                    updateState {
                        it.copy(
                            referralLink = result.data.referralMagicLink,
                            referralCode = result.data.referralCode
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun redeemReferralCode() {
        runLoadingTask {
            // Read once when the task starts, so text typed after that is not sent.
            val referralCode = _referralCodeEntry.value
            val result = userRepositoryV2.redeemReferralCode(RedeemReferralCodeRequest(referralCode))
            when (result) {
                is Result.Success -> {
                    updateState {
                        it.copy(
                            error = "Code Successfully Redeemed!"
                        )
                    }
                }

                is Result.Failure -> {
                    updateState {
                        it.copy(
                            error = result.error.message
                        )
                    }
                }
            }

            // Runs after either result, so a rejected code must be typed again; it is not reached
            // if the call throws.
            _referralCodeEntry.update { "" }
        }
    }

    fun resetError() {
        updateState { it.copy(error = null) }
    }

    fun updateReferralCodeEntry(value: String) {
        // Replaces the whole entry; redeemReferralCode sends whatever value is current when its
        // task starts.
        _referralCodeEntry.update { value }
    }

    val referralCreditsAwarded: LiveData<Int>
        get() = mReferralCreditsAwarded

    val referralStatusInfo: LiveData<Resource<List<ReferredUser>>>
        get() = mReferralStatusInfo
}
