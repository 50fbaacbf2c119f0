package com.cymedor.android.features.accountdeletion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.UserApiService
import com.cymedor.android.common.user.network.model.UserAccountInfo
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.model.DeleteAccountResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.session2.LogoutHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel responsible for managing the account deletion process.
 * Handles fetching user account information and executing the deletion operation.
 *
 * @property userService Service for interacting with the user API to fetch account information
 * @property restService Service for performing the actual account deletion operation
 * @property useCaseResetAppAndMoveLogin Use case that resets the app and moves to the login screen
 */
@HiltViewModel
class AccountDeleteViewModel @Inject constructor(
    private val userService: UserApiService,
    private val restService: RestService,
    private val useCaseResetAppAndMoveLogin: LogoutHelper
) : ViewModel() {

    // Backing property for user account information state
    private val _userInfoState = MutableStateFlow<NetRequestStatus<UserAccountInfo>>(NetRequestStatus.pending())
    // Public immutable state flow for observing user account information
    val userInfoState = _userInfoState.asStateFlow()

    // Backing shared flow for delete account operation state
    private val _deleteAccountState = MutableSharedFlow<NetRequestStatus<DeleteAccountResponse>>()
    // Public shared flow for observing delete account operation state
    val deleteAccountState = _deleteAccountState.asSharedFlow()

    // Backing property for loading state
    private val _isLoading = kotlinx.coroutines.flow.MutableStateFlow<Boolean>(false)
    // Public immutable state flow for observing loading state
    val isLoading = _isLoading.asStateFlow()

    /**
     * Initialize the ViewModel by fetching user account statistics
     */
    init {
        // Fetching starts at construction, so userInfoState leaves pending without any call from
        // the screen, and this class offers no way to refetch.
        fetchUserAccountStats()
    }

    /**
     * Fetches user account statistics from the API and updates the userInfoState.
     * This is called when the ViewModel is initialized.
     */
    private fun fetchUserAccountStats() {
        viewModelScope.launch {
            _isLoading.update { true }
            // Only Error and Success are handled; userInfoState stays pending until one of them
            // arrives.
            when (val result = userService.getUserAccountStatsApi()) {
                is NetRequestStatus.Error -> {
                    _userInfoState.update { NetRequestStatus.error(result.error) }
                }

                is NetRequestStatus.Success -> {
                    _userInfoState.update { result }
                }
            }
            _isLoading.update { false }
        }
    }

    /**
     * Executes the account deletion operation.
     * On success, resets the app and moves to the login screen.
     * Updates the deleteAccountState with the result of the operation.
     */
    fun deleteAccount() {
        // Set before launching, unlike the fetch, so isLoading is already true when deleteAccount
        // returns.
        _isLoading.update { true }
        viewModelScope.launch {
            when (val result = restService.deleteAccount()) {
                is NetRequestStatus.Error -> {
                    // deleteAccountState has no replay or buffer: emit waits for current
                    // collectors, and a result emitted while none are collecting is lost.
                    _deleteAccountState.emit(result)
                }
                is NetRequestStatus.Success -> {
                    // Reset the app and move to the login screen
                    useCaseResetAppAndMoveLogin.restartApp()
                    // Emitted only after the reset call returns, so collectors receiving Success
                    // can rely on the reset having run.
                    _deleteAccountState.emit(result)
                }
            }
            // Cleared after emit returns, so isLoading stays true until collectors have taken the
            // result.
            _isLoading.update { false }
        }
    }
}
