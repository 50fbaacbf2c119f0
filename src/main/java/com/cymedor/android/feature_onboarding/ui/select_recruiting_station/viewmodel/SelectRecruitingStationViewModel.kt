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

class SelectRecruitingStationViewModel(private val onBoardingRepository: OnBoardingRepository) : ViewModel() {

    val state = SingleLiveEvent<State>()

    fun fetchRecruitStations(branch: MilitaryBranch) {
        viewModelScope.launch {
            state.value = State.Loading(true)
            val stations = onBoardingRepository.fetchRecruitingRegions(branch)
            // A null or empty region list is reported as Empty rather than as a success with no
            // items.
            state.value = if (stations.isNullOrEmpty()) State.Empty
            else State.SuccessfullyFetchedStations(list = stations)
            state.value = State.Loading(false)
        }
    }

    fun submitRecruitingStation(station: DepRecruitingStationOfficeResponse) {
        viewModelScope.launch {
            state.value = State.Loading(true)
            val depCode = station.requireDepShortCode()
            // The short code is read before switching dispatchers, so only the repository submit
            // runs on IO.
            val isSuccessfullySubmitted = withContext(Dispatchers.IO) {
                onBoardingRepository.submitMilitaryDepLocation(depCode)
            }
            // A false result is reported as Empty, since there is no separate failure state.
            state.value = if (isSuccessfullySubmitted)
                State.Success
            else
                State.Empty
            state.value = State.Loading(false)
        }
    }

    /**
     * Loading is sent as its own state before and after each request's result.
     */
    sealed class State {
        object Empty : State()
        object Success : State()
        data class Loading(val isLoading: Boolean) : State()

        data class SuccessfullyFetchedStations(val list: List<DepRecruitingStationResponse>) :
            State()
    }
}
