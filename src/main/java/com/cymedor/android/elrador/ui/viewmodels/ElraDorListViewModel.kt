/*
 * Keeps the support-squad list and joins squads by invite code, either one the user enters or one
 * stored earlier as pending. The squad list lives in a state flow of request status, while one-off
 * outcomes such as joins, failures and errors go through a channel read as a flow. Both join paths
 * record the known squad ids before the join request and refetch the list after success, so a
 * missing server squad id can be inferred. Auto-join also raises a busy flag while it runs and
 * sends true as the first JoinedSquad argument, where the manual join sends false.
 */
package com.cymedor.android.elrador.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.toError
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.elrador.data.models.JoinElraDorRequest
import com.cymedor.android.elrador.data.models.ElraDor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elrador.ElraDorService

@HiltViewModel
class ElraDorListViewModel @Inject constructor(
  private val elraDorService: ElraDorService,
  private val pendingSquadInviteStore: PendingSquadInviteStore
) : ViewModel() {
  /**
   * Starts as pending with an empty list, so readers have a value before the first fetch; on a
   * failure the current state is turned into an error via toError rather than replaced.
   */
  private val _supportSquads =
    MutableStateFlow<NetRequestStatus<List<ElraDor>>>(NetRequestStatus.pending(emptyList()))
  val supportSquads = _supportSquads.asStateFlow()

  private val _isAutoJoining = MutableStateFlow(false)
  val isAutoJoining = _isAutoJoining.asStateFlow()

  /**
   * Default capacity is rendezvous, so each send suspends until a collector receives it, and each
   * event reaches only one collector.
   */
  private val _eventChannel = Channel<JoinSquadResult>()
  val eventChannel = _eventChannel.receiveAsFlow()

  /**
   * Checks for a stored join result or a pending invite code.
   */
  fun checkAndAutoJoinPendingSquad() {
    // Report a join that was already stored
    val joinedSquadId = pendingSquadInviteStore.getJoinedSquadId()
    // A positive id means a stored join result exists; it is cleared before the event is sent so
    // it is reported once, and any pending invite code is left for a later call.
    if (joinedSquadId > 0) {
      val message = pendingSquadInviteStore.getJoinedSquadMessage() ?: ""
      pendingSquadInviteStore.clearJoinResult()
      viewModelScope.launch {
        _eventChannel.send(JoinSquadResult.JoinedSquad(true, message, joinedSquadId))
      }
      return
    }

    // Otherwise join with a pending invite code, if any
    val pendingCode = pendingSquadInviteStore.getPendingInviteCode() ?: return
    // The code is cleared before the request, so a failed auto-join is not retried by the next
    // call; the failure event carries the code instead.
    pendingSquadInviteStore.clearPendingCode()
    autoJoinSquad(pendingCode)
  }

  private fun autoJoinSquad(code: String) {
    // Upper-cased here, unlike joinElraDor, which sends the code as given.
    val request = JoinElraDorRequest(elraDorInviteCode = code.uppercase())
    // If the list has not loaded and its value is null, the set is empty and the first refetched
    // squad counts as new. Example: known ids {3, 5}, refetched [3, 5, 8] and no server id give
    // joined id 8.
    val existingSquadIds = _supportSquads.value.value?.map { it.squadId }?.toSet() ?: emptySet()

    _isAutoJoining.value = true
    viewModelScope.launch {
      when (val result = elraDorService.joinElraDor(request)) {
        is NetRequestStatus.Error -> {
          // The busy flag is cleared before the event is sent, so a collector receiving the result
          // no longer sees auto-joining as true.
          _isAutoJoining.value = false
          _eventChannel.send(
            JoinSquadResult.AutoJoinFailed(
              message = result.error.getMessage(),
              code = code
            )
          )
        }

        is NetRequestStatus.Success -> {
          val serverSquadId = result.value.squadId
          val fetchSquadsResult = elraDorService.fetchSquads()

          // Without a server id, the joined squad is the first one not known before joining
          val joinedSquadId = if (fetchSquadsResult is NetRequestStatus.Success) {
            _supportSquads.value = fetchSquadsResult
            serverSquadId ?: fetchSquadsResult.value.firstOrNull { it.squadId !in existingSquadIds }?.squadId
          } else {
            // When the refetch fails, the list state stays as it was and the joined id may be
            // null.
            serverSquadId
          }

          _isAutoJoining.value = false
          val message = result.value.message
          _eventChannel.send(JoinSquadResult.JoinedSquad(true, message, joinedSquadId))
        }
      }
    }
  }

  fun fetchSupportSquads() {
    viewModelScope.launch {
      when (val result = elraDorService.fetchSquads()) {
        is NetRequestStatus.Error -> {
          val message = result.error.getMessage()
          _eventChannel.send(JoinSquadResult.Error(message))
          // Records the error on the list state as well as sending a one-off message.
          _supportSquads.update { it.toError(result.error) }
        }

        is NetRequestStatus.Success -> {
          _supportSquads.value = result
        }
      }
    }
  }

  /**
   * Manual join sets no busy flag, and a failed join also marks the squad list as errored.
   */
  fun joinElraDor(code: String) {
    val request = JoinElraDorRequest(
      elraDorInviteCode = code
    )
    val existingSquadIds = _supportSquads.value.value?.map { it.squadId }?.toSet() ?: emptySet()

    viewModelScope.launch {
      when (val result = elraDorService.joinElraDor(request)) {
        is NetRequestStatus.Error -> {
          val message = result.error.getMessage()
          _eventChannel.send(JoinSquadResult.Error(message))
          _supportSquads.update { it.toError(result.error) }
        }

        is NetRequestStatus.Success -> {
          val serverSquadId = result.value.squadId
          val fetchResult = elraDorService.fetchSquads()
          if (fetchResult is NetRequestStatus.Success) {
            _supportSquads.value = fetchResult
            val message = result.value.message
            val joinedSquadId = serverSquadId
              ?: fetchResult.value.firstOrNull { it.squadId !in existingSquadIds }?.squadId
            // false marks this as a manual join; the auto-join path sends true.
            _eventChannel.send(JoinSquadResult.JoinedSquad(false, message, joinedSquadId))
          } else {
            val message = result.value.message
            _eventChannel.send(JoinSquadResult.JoinedSquad(false, message, serverSquadId))
          }
        }
      }
    }
  }
}
