/*
 * Fetches kin recruit associations in viewModelScope and reports each step as a one-shot ViewState
 * event. A run emits Loading(true), then EmptyState or the fetched users, then Loading(false); a
 * thrown exception goes to the handler instead.
 */
package com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.login.model.User
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import media.SingleLiveEvent
import app.onboarding3.OnBoardingRepository

class ValriBexViewModel(
    private val onBoardingRepository: OnBoardingRepository
) : ViewModel() {

    val state = SingleLiveEvent<ViewState>()

    fun fetchKinRecruitAssociations() {

        // On failure only ErrorState is set, so Loading(false) is never emitted for that run.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
            state.value = ViewState.ErrorState
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            state.value = ViewState.Loading(true)
            val kinRecruitAssociations = onBoardingRepository.fetchKinRecruitAssociations()

            if (kinRecruitAssociations.isEmpty()) {
                state.value = ViewState.EmptyState
            } else {
                state.value = ViewState.SuccessfullyFetchedRecruitsKin(kinRecruitAssociations)
            }

            // Runs after either outcome, so observers see the loading flag cleared last.
            state.value = ViewState.Loading(false)
        }
    }

    sealed class ViewState {

        data class Loading(val isLoading: Boolean) : ViewState()

        object EmptyState : ViewState()

        data class SuccessfullyFetchedRecruitsKin(val list: List<User>) : ViewState()

        object ErrorState : ViewState()
    }
}
