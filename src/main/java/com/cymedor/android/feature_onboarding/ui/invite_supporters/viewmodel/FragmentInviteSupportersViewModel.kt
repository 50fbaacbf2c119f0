/*
 * Loads the device's contacts through the contacts repository and passes them to observers as
 * states. Each fetchContacts call runs in viewModelScope and posts Loading(true), then the fetched
 * list, then Loading(false). There is no failure state, so an exception from the repository never
 * becomes a UI state.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.feature_onboarding.repository.SystemContactsRepository

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact

import kotlinx.coroutines.launch

import media.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentInviteSupportersViewModel @Inject constructor(
    private val systemContactsRepository: SystemContactsRepository
): ViewModel() {
    sealed class UiState {
        data class Loading(val isLoading: Boolean): UiState()
        data class SuccessfullyFetchedContacts(val list: List<SystemDeviceContact>): UiState()
    }

    val state = SingleLiveEvent<UiState>()

    fun fetchContacts() {
        viewModelScope.launch {
            state.value = UiState.Loading(isLoading = true)
            // Runs on the IO dispatcher inside the repository
            val deviceContactList = systemContactsRepository.fetchFullyPopulatedContacts()
            // An empty list is still posted as a successful fetch.
            state.value = UiState.SuccessfullyFetchedContacts(list = deviceContactList)
            state.value = UiState.Loading(isLoading = false)
        }
    }
}
