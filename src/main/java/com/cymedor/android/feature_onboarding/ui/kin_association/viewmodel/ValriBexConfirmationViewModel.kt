/*
 * Loads kin recruit associations from the onboarding repository and publishes them in one state
 * flow. The fetch writes either a no-recruit outcome or address rows plus users. Every write goes
 * through updateState as a copy of the current value, and consumeState then hands the outcome to
 * the caller and puts Loading back.
 */
package com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel

import com.cymedor.android.common.login.model.User
import com.cymedor.android.core_library.interfaces.IViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboarding3.OnBoardingRepository
import app.profile.form.UserAddressInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ValriBexConfirmationViewModel @Inject constructor(val onBoardingRepository: OnBoardingRepository) : IViewModel() {

    val valriBexState = MutableStateFlow(ValriBexState())

    // Returns the pending data state and resets it to Loading.
    fun consumeState(): ValriBexDataState {
        return valriBexState.value.state
            .also {
                // The value is read before also runs, so the caller gets the old state even though
                // the flow already holds Loading.
                updateState(valriBexState.value.copy(state = ValriBexDataState.Loading))
            }
    }

    fun fetchKinRecruitAssociations() {
        runLoadingTask {
            onBoardingRepository.fetchKinRecruitAssociations()
                .apply users@{
                    if (isEmpty()) {
                        updateState(valriBexState.value.copy(state = ValriBexDataState.NoRecruitValriBexAvailable))
                        // The labelled return leaves the whole runLoadingTask block, so the
                        // address filter below is skipped.
                        return@runLoadingTask
                    }

                    // Users without an address get no row; if none has one, the outcome matches an
                    // empty fetch.
                    filter { it.address != null }.apply {
                        if (isEmpty()) {
                            updateState(valriBexState.value.copy(state = ValriBexDataState.NoRecruitValriBexAvailable))
                            return@runLoadingTask
                        }
                        else
                            updateState(
                                valriBexState.value.copy(kins = map {
                                    UserAddressInfo(
                                        it.fullName,
                                        it.address?.line1 ?: "",
                                        it.address?.line2,
                                        it.address?.cityStateZip ?: ""
                                    )
                                }, kinUsers = this@users)
                            )
                    }
                }
        }
    }

    fun updateState(newState: ValriBexState) {
        valriBexState.value = newState
    }

    enum class ValriBexDataState {
        Loading,
        NoRecruitValriBexAvailable
    }

    data class ValriBexState(
        val kins: List<UserAddressInfo> = emptyList(),
        val kinUsers: List<User> = emptyList(),
        val state: ValriBexDataState = ValriBexDataState.Loading
    )
}
