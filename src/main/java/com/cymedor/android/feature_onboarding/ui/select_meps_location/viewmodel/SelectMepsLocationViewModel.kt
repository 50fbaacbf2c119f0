/*
 * Drives a MEPS location screen through one state flow. Fetching loads the locations from the
 * onboarding repository on the IO dispatcher, and submitting sends the chosen location's id. Each
 * call sets Loading first and then replaces it with a result state. Both calls write the same
 * flow, so whichever finishes last decides what observers see.
 */
package com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding3.OnBoardingRepository
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.model.MepsLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectMepsLocationViewModel @Inject constructor(
  private val onBoardingRepository: OnBoardingRepository
) : ViewModel() {
  /**
   * Kept private so only this view model changes state; the public flow is read-only and starts at
   * Idle.
   */
  private val _state = MutableStateFlow<ViewState>(ViewState.Idle)
  val state = _state.asStateFlow()

  fun fetchMepsLocations() {
    viewModelScope.launch {
      _state.value = ViewState.Loading()
      val mepsLocations = withContext(Dispatchers.IO) {
        onBoardingRepository.fetchMepsLocations()
      }

      // An empty list becomes Failed rather than an empty success.
      _state.value = if (mepsLocations.isNotEmpty()) {
        ViewState.SuccessfullyFetchedLocations(mepsLocations)
      } else {
        ViewState.Failed
      }
    }
  }

  fun submitMepsLocation(location: MepsLocation) {
    viewModelScope.launch {
      _state.value = ViewState.Loading()

      val requestStatus = withContext(Dispatchers.IO) {
        onBoardingRepository.submitMepsLocation(location.id)
      }

      _state.value = when (requestStatus) {
        is NetRequestStatus.Success -> {
          ViewState.Submitted
        }
        is NetRequestStatus.Error -> {
          // The error's throwable is logged before the screen is moved to Failed.
          Timber.e(requestStatus.error, "Failed to submit MEPS location")
          ViewState.Failed
        }
      }
    }
  }

  // region ViewState
  sealed class ViewState {
    object Idle : ViewState()

    /**
     * Every Loading() equals the previous one, so StateFlow does not re-emit if the state is
     * already Loading.
     */
    data class Loading(val isLoading: Boolean = true): ViewState()

    data class SuccessfullyFetchedLocations(val list: List<MepsLocation>) : ViewState()

    object Submitted : ViewState()

    object Failed : ViewState()
  }
  // endregion
}
