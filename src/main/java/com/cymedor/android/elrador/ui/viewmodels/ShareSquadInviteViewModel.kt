package com.cymedor.android.elrador.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.elrador.data.models.ResetSquadInviteCodeRequest
import com.cymedor.android.elrador.data.models.SquadInviteCodeResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import elrador.ElraDorService

/**
 * ViewModel that handles managing invite link state and related actions.
 */
@HiltViewModel
internal class ShareSquadInviteViewModel @Inject constructor(
    private val elraDorService: ElraDorService
) : ViewModel() {
    /**
     * This stays 0 until initialize is called. Fetch and reset both read the stored value.
     */
    private var _squadId: Long = 0
    val squadId get() = _squadId

    private val _inviteCodeState =
        MutableStateFlow<NetRequestStatus<SquadInviteCodeResponse>>(NetRequestStatus.pending(null))
    val inviteCodeState = _inviteCodeState.asStateFlow()

    /**
     * Whether the invite code was just copied; drives the code copied snack.
     */
    private val _codeCopied = MutableStateFlow(false)
    val codeCopied = _codeCopied.asStateFlow()

    private val _showLoader = MutableStateFlow(false)
    val showLoader = _showLoader.asStateFlow()

    /**
     * The default rendezvous channel makes send suspend until a collector takes the event, and
     * each event reaches one collector only once.
     */
    private val _eventChannel = Channel<ResetResult>()
    val eventChannel = _eventChannel.receiveAsFlow()

    /**
     * Has to be called from the screen with the squad id; stores it and fetches the invite code.
     */
    fun initialize(squadId: Long) {
        this._squadId = squadId
        fetchInviteCode()
    }

    private fun fetchInviteCode() {
        viewModelScope.launch {
            // The state is reset to pending before every fetch, so the screen shows loading
            // instead of a previous code.
            _inviteCodeState.value = NetRequestStatus.pending(null)
            when (val result = elraDorService.fetchInviteCode(squadId)) {
                is NetRequestStatus.Error -> {
                    _inviteCodeState.value = result
                    // A failed fetch is reported through the same ResetError event that reset
                    // failures use.
                    _eventChannel.send(ResetResult.Error(result.error.getMessage()))
                }
                is NetRequestStatus.Success -> _inviteCodeState.value = result
            }
        }
    }

    /**
     * Marks the code as copied and clears the flag again after two seconds.
     */
    fun onCodeCopied() {
        _codeCopied.value = true
        viewModelScope.launch {
            // Each call starts its own timer. If the code is copied again within two seconds, the
            // earlier timer still clears the flag.
            delay(2000)
            _codeCopied.value = false
        }
    }

    /**
     * Handles resetting the invitation code for the supplied [squadId] and handling the
     * output state.
     */
    fun resetInviteCode() {
        viewModelScope.launch {
            _showLoader.value = true
            val resetSquadCodeParams = ResetSquadInviteCodeRequest(squadId = squadId.toString())
            when (val result = elraDorService.resetInviteCode(resetSquadCodeParams)) {
                is NetRequestStatus.Error -> {
                    // The loader is cleared before the suspending send, so it is already off when
                    // the event is handled.
                    _showLoader.value = false
                    _eventChannel.send(ResetResult.Error(result.error.getMessage()))
                }
                is NetRequestStatus.Success -> {
                    _showLoader.value = false
                    // A successful reset replaces the displayed invite code state.
                    _inviteCodeState.value = result
                    _eventChannel.send(ResetResult.ResetSuccess)
                }
            }
        }
    }
}
