/*
 * Loads a recruiter's dashboard details and a muster invite link through two injected use cases,
 * and publishes each outcome in two ways: as a typed result on a StateLiveData and as a merged
 * snapshot in a MutableStateFlow of RecruiterState. Both fetches run inside runLoadingTask. On
 * success each fetch first posts its typed result and then copies the new data into the current
 * snapshot; on failure it posts an ErrorState and sets the snapshot's error. resetError clears
 * that error, and fetchMagicLink reuses a link already held in a snapshot before fetching a new
 * one.
 */
package com.cymedor.android.muster.lib.screens.dashboard.recruiter

import androidx.annotation.StringRes
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.network.model.UserDepLocation
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.muster.lib.models.response.MusterMagicLinkResponse
import com.cymedor.android.muster.lib.models.response.MusterRecruiterDashboardResponse
import com.cymedor.android.muster.lib.usecases.UseCaseFetchDashboardDetails
import com.cymedor.android.muster.lib.usecases.UseCaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable
import livedata.StateLiveData
import timber.log.Timber
import muster.UseCaseGetMusterInviteCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusterRecruiterDashboardViewModel @Inject constructor(
    private val useCaseFetchDashboardDetails: UseCaseFetchDashboardDetails,
    private val useCaseGetMusterInviteCode: UseCaseGetMusterInviteCode
) : IViewModel() {

    /**
     * Receives the typed MusterRecruiterDashboardState results, and on failure UiState.ErrorState
     * through an updateState overload that this class does not declare.
     */
    val musterRecruiterDashboardLiveState = StateLiveData<MusterRecruiterDashboardState>()
    /**
     * Holds one accumulating snapshot: every update copies the current value, so data stored by
     * one fetch survives the other fetch.
     */
    val musterRecruiterDashboardState = MutableStateFlow(RecruiterState())

    sealed class MusterRecruiterDashboardState {
        @Serializable
        data class FetchedInviteCode(
            val musterMagicLinkResponse: MusterMagicLinkResponse
        ) : MusterRecruiterDashboardState()

        @Serializable
        data class SuccessfullyFetchedDashboardDetails(
            val depLocation: UserDepLocation?,
            val branchId: MilitaryBranch,
            val dashboardResponse: MusterRecruiterDashboardResponse?
        ) : MusterRecruiterDashboardState()
    }

    /**
     * Starts with branch UNKNOWN and every other field null until a fetch fills it.
     */
    @Serializable
    data class RecruiterState(
        val depLocation: UserDepLocation? = null,
        val branchId: MilitaryBranch = MilitaryBranch.UNKNOWN,
        val dashboardResponse: MusterRecruiterDashboardResponse? = null,
        val musterMagicLinkResponse: MusterMagicLinkResponse? = null,
        val error: RecruiterDashboardError? = null,
    )

    /**
     * Public so the screen can also write a snapshot back; every new value is logged at error
     * level through Timber.
     */
    fun updateState(newValue: RecruiterState) {
        musterRecruiterDashboardState.value = newValue
        Timber.e("RecruiterState: $newValue")
    }

    /**
     * Private overload chosen by parameter type, so calls with the sealed results land here and
     * calls with RecruiterState go to the public one.
     */
    private fun updateState(newValue: MusterRecruiterDashboardState) {
        musterRecruiterDashboardLiveState.value = newValue
    }

    /**
     * The response's branchId is mapped with MilitaryBranch.from, and its requiresRecruiterDetails
     * value is stored as dashboardResponse in both outputs.
     */
    fun fetchDashboardData() {
        runLoadingTask {
            when (val result = useCaseFetchDashboardDetails()) {
                is UseCaseResult.Success -> {
                    val dashboardDetails = result.data

                    updateState(
                        MusterRecruiterDashboardState.SuccessfullyFetchedDashboardDetails(
                            depLocation = dashboardDetails.depLocation,
                            branchId = MilitaryBranch.from(dashboardDetails.branchId),
                            dashboardResponse = dashboardDetails.requiresRecruiterDetails
                        )
                    )
                    // Only the three dashboard fields change, so an error set by an earlier
                    // failure stays in the snapshot until resetError is called.
                    updateState(
                        musterRecruiterDashboardState.value.copy(
                            depLocation = dashboardDetails.depLocation,
                            branchId = MilitaryBranch.from(dashboardDetails.branchId),
                            dashboardResponse = dashboardDetails.requiresRecruiterDetails
                        )
                    )
                }

                is UseCaseResult.Failure -> {
                    // Resolves to an inherited updateState overload, since ErrorState is neither
                    // of the two types handled in this class.
                    updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
                    updateState(
                        musterRecruiterDashboardState.value.copy(
                            error = RecruiterDashboardError.UnknownError
                        )
                    )
                }
            }
        }
    }

    // onSuccess is invoked only once an invite code has actually been received
    fun getMusterInviteCode(onSuccess: (MusterMagicLinkResponse) -> Unit = {}) {
        runLoadingTask {
            val result = useCaseGetMusterInviteCode()
            when (result) {
                is UseCaseResult.Failure -> {
                    updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
                    updateState(
                        musterRecruiterDashboardState.value.copy(error = RecruiterDashboardError.UnknownError)
                    )
                }

                is UseCaseResult.Success -> {
                    val musterMagicResponse = result.data
                    // A Success carrying null data takes the same error path as a Failure and
                    // never calls onSuccess.
                    if (musterMagicResponse != null) {
                        updateState(
                            MusterRecruiterDashboardState.FetchedInviteCode(musterMagicResponse)
                        )
                        updateState(
                            musterRecruiterDashboardState.value.copy(
                                musterMagicLinkResponse = musterMagicResponse
                            )
                        )
                        // Runs after both outputs are updated, so the callback can already read
                        // the stored link from the snapshot.
                        onSuccess(musterMagicResponse)
                    } else {
                        updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
                        updateState(
                            musterRecruiterDashboardState.value.copy(error = RecruiterDashboardError.UnknownError)
                        )
                    }
                }
            }
        }
    }

    /**
     * Hands the invite link on, the one already held or else a newly fetched one.
     */
    fun fetchMagicLink(state: RecruiterState, onSelect: (MusterMagicLinkResponse?) -> Unit) {
        // let returns the Unit from onSelect, which is not null, so the elvis branch runs only
        // when no link is held. The check uses the passed state, not the flow's current value. If
        // the fetch fails or returns null, onSelect is never called.
        state.musterMagicLinkResponse?.let(onSelect) ?: getMusterInviteCode(onSelect)
    }

    /**
     * Clears only the error and keeps every other field of the current snapshot.
     */
    fun resetError() {
        updateState(musterRecruiterDashboardState.value.copy(error = null))
    }

    /**
     * Pairs each error with a string resource. UnknownError is the only constant, and every
     * failure path above uses it.
     */
    enum class RecruiterDashboardError(@StringRes val msgRes: Int) : IViewModel.ErrorType {
        UnknownError(R.string.unknown_error);
    }
}
