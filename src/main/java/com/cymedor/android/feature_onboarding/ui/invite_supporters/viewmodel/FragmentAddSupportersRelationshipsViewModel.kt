/*
 * Sends the contacts and relationships picked during onboarding to the onboarding repository and
 * reports the result to the screen as a series of states. Each inviteContacts call runs in
 * viewModelScope and posts Loading(true), then Success or Failure, then Loading(false).
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.invite.contacts.DeviceContactRelationshipWrapper
import app.onboarding3.OnBoardingRepository

import kotlinx.coroutines.launch

import media.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentAddSupportersRelationshipsViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository
): ViewModel() {
    sealed class UiState {
        data class Loading(val isLoading: Boolean): UiState()
        object Success: UiState()
        object Failure: UiState()
    }

    val state = SingleLiveEvent<UiState>()

    fun inviteContacts(
        contacts: List<DeviceContactRelationshipWrapper>
    ) {
        viewModelScope.launch {
            state.value = UiState.Loading(isLoading = true)
            val inviteResult = onBoardingRepository.uploadDeviceContacts(deviceContacts = contacts)
            // The repository only returns a Boolean, so a false result maps to Failure with no
            // error detail attached.
            state.value = if(inviteResult) {
                UiState.Success
            } else {
                UiState.Failure
            }
            state.value = UiState.Loading(isLoading = false)
        }
    }
}
