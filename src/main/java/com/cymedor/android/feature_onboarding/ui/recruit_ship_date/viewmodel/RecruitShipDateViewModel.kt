/*
 * Sends a chosen ship date to the onboarding repository off the main thread and reports the
 * outcome as one-shot events. Each submission emits Loading(true), then Available or Unavailable
 * from the repository's boolean, then Loading(false).
 */
package com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.SingleLiveEvent
import app.onboarding3.OnBoardingRepository
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class RecruitShipDateViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
) : ViewModel() {

    sealed class UiState {
        data class Loading(val isLoading: Boolean) : UiState()
        object Available : UiState()
        object Unavailable : UiState()
    }

    val state = SingleLiveEvent<UiState>()

    fun submitShippingDate(date: Date) {
        viewModelScope.launch {
            state.value = UiState.Loading(isLoading = true)
            // Only the repository call moves to the IO dispatcher; the state writes around it stay
            // in viewModelScope's main-thread context.
            val resp = withContext(Dispatchers.IO) {
                onBoardingRepository.submitShippingDate(date)
            }
            state.value = when (resp) {
                true -> UiState.Available
                false -> UiState.Unavailable
            }
            // This is set after the result, so observers get the result before the loading flag
            // clears.
            state.value = UiState.Loading(isLoading = false)
        }
    }
}
