/*
 * Loads recruiting regions for a military branch and submits a chosen station's code, reporting
 * both through one state event. Each call emits Loading(true), then a result state (Fetched,
 * Submitted or Idle), then Loading(false), so observers get the result before the loading flag
 * clears. The two calls share the same state object, so if they overlap their emissions
 * interleave.
 */
package com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding3.OnBoardingRepository
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectRecruitingStationViewModel @Inject constructor(private val onBoardingRepository: OnBoardingRepository) : ViewModel() {

    val state = SingleLiveEvent<State>()

    fun fetchRecruitStations(branch: MilitaryBranch) {
        viewModelScope.launch {
            state.value = State.Loading(true)
            // Loading(true) is set before this call, so the UI can show progress while the
            // coroutine waits on the repository.
            val stations = onBoardingRepository.fetchRecruitingRegions(branch)
            // A null or empty region list is reported as Idle rather than as a success with no
            // items.
            state.value = if (stations.isNullOrEmpty()) State.Idle
            else State.Fetched(stations = stations)
            state.value = State.Loading(false)
        }
    }

    fun submitRecruitingStation(station: DepRecruitingStationOfficeResponse) {
        viewModelScope.launch {
            state.value = State.Loading(true)
            // The short code is read on the launching context before the switch to IO, so only the
            // code goes to the repository.
            val depCode = station.requireDepShortCode()
            // Only the submission runs on Dispatchers.IO; the state updates after it run back in
            // viewModelScope's context.
            val isSuccessfullySubmitted = withContext(Dispatchers.IO) {
                onBoardingRepository.submitMilitaryDepLocation(depCode)
            }
            // A false result is reported as Idle, since there is no separate failure state.
            state.value = if (isSuccessfullySubmitted)
                State.Submitted
            else
                State.Idle
            state.value = State.Loading(false)
        }
    }

    /**
     * Loading carries a flag, so one state type marks both the start and the end of work.
     */
    sealed class State {
        object Idle : State()
        object Submitted : State()
        data class Loading(val isLoading: Boolean) : State()

        data class Fetched(val stations: List<DepRecruitingStationResponse>) :
            State()
    }
}
