/*
 * Sends a name update through the injected repository and republishes its result to collectors;
 * each call to onUpdateName launches its own coroutine, so overlapping calls each emit a result.
 */
package com.cymedor.android.feature_onboarding.ui.name_entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.AuthRepository
import com.cymedor.android.common.login.model.network.UpdateUserDataRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NameEntryViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Has no replay and no buffer, so a result emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val _updateState = MutableSharedFlow<Result<Unit>>()
    val updateState: SharedFlow<Result<Unit>> = _updateState.asSharedFlow()

    fun onUpdateName(request: UpdateUserDataRequest) {
        viewModelScope.launch { _updateState.emit(authRepository.updateUserDetails(request)) }
    }
}
