/*
 * Sends a list of e-mail addresses as invites and reports progress through state. submitEmailList
 * launches on viewModelScope, posts Loading(true), awaits the service call, and maps its Result to
 * SuccessfullySentInvites or Failure before it posts Loading(false). If the call throws, the
 * handler posts Failure, and Loading(false) is never posted.
 */
package com.cymedor.android.muster.lib.screens.invite_recruit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.muster.lib.models.request.ApiMusterInvitesRequest
import com.cymedor.android.muster.lib.services.MusterRestService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class InviteRecruitViewModel(val restService: MusterRestService) : ViewModel() {

    sealed class UiState {
        data class Loading(val isLoading: Boolean) : UiState()
        data class SuccessfullySentInvites(val invitesSent: Int) : UiState()
        object Failure : UiState()
    }

    /**
     * LiveData keeps only the latest value, so an observer that attaches after a run sees
     * Loading(false) and not the result.
     */
    val state = MutableLiveData<UiState>()

    fun submitEmailList(emails: List<String>) {
        val handler = CoroutineExceptionHandler { _, _ ->
            state.value = UiState.Failure
        }
        viewModelScope.launch(handler) {
            state.value = UiState.Loading(true)
            val response =
                restService.postMusterInvites(ApiMusterInvitesRequest(emails))
            state.value =
                when (response) {
                    is Result.Failure -> UiState.Failure
                    is Result.Success -> UiState.SuccessfullySentInvites(emails.size)
                }
            state.value = UiState.Loading(false)
        }
    }
}
