/*
 * Loads the members of the squad whose id comes from the navigation route, and lets the screen
 * remove a member or switch a member's role. The list lives in a state flow of request status that
 * is marked pending before each fetch. Each change request sets the loader flag, clears it when
 * the call returns, emits on one of two shared flows and then fetches the list again.
 */
package com.cymedor.android.elrador.ui.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.toPending
import com.cymedor.android.elrador.data.models.RemoveElraDorMemberRequest
import com.cymedor.android.elrador.data.models.RoleChangeRequest
import com.cymedor.android.elrador.data.models.ElraDorRoles
import com.cymedor.android.elrador.data.models.ElraDorUser
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elrador.ElraDorService

@HiltViewModel
class ElraDorMembersListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val elraDorService: ElraDorService,
) : ViewModel() {

    /**
     * Read once from the DetailGraph route arguments and used for every request this ViewModel
     * sends.
     */
    val squadId: Long = savedStateHandle.toRoute<ElraDorDestinations.DetailGraph>().squadId

    /**
     * Starts as pending with an empty list, so the screen has a value before the first response
     * arrives.
     */
    private val _squadUsers = MutableStateFlow<NetRequestStatus<List<ElraDorUser>>>(NetRequestStatus.pending(emptyList()))
    val squadUsers: StateFlow<NetRequestStatus<List<ElraDorUser>>> = _squadUsers.asStateFlow()

    private val _showLoader = MutableStateFlow(false)
    val showLoader: StateFlow<Boolean> = _showLoader.asStateFlow()

    /**
     * These shared flows have no replay, so an emission made while no collector is subscribed is
     * lost.
     */
    private val _showDialog = MutableSharedFlow<Unit>()
    val showDialog = _showDialog.asSharedFlow()

    private val _updateSuccess = MutableSharedFlow<Unit>()
    val updateSuccess = _updateSuccess.asSharedFlow()

    /**
     * The first fetch starts as soon as the ViewModel is created.
     */
    init {
        viewModelScope.launch {
            getSquadUsers()
        }
    }

    private suspend fun getSquadUsers() {
        _squadUsers.update { it.toPending() }
        // The request is made again if the state changed while it ran
        _squadUsers.update {
            val result = elraDorService.getUsers(squadId)
            // Error keeps both its error and its value, Success keeps its value, and a throw while
            // mapping becomes an error status.
            runCatching {
                when (result) {
                    is NetRequestStatus.Error -> NetRequestStatus.error(result.error, result.value)
                    is NetRequestStatus.Success -> NetRequestStatus.success(result.value)
                }
            }.getOrElse { NetRequestStatus.error(it) }
        }
    }

    fun removeSelectedUser(user: ElraDorUser) {
        _showLoader.update { true }
        viewModelScope.launch {
            val result = elraDorService.removeMember(
                RemoveElraDorMemberRequest(
                    squadId.toString(),
                    user.memberId.toString()
                )
            )
            _showLoader.update { false }
            // Any result that is not Error counts as success.
            if (result is NetRequestStatus.Error) _showDialog.emit(Unit) else _updateSuccess.emit(Unit)
            // The list is fetched again whether the change failed or succeeded.
            getSquadUsers()
        }
    }

    fun updateRole(user: ElraDorUser) {
        _showLoader.update { true }
        viewModelScope.launch {
            // The role is toggled: MEMBER becomes ADMIN, and any other role, including ADMIN,
            // becomes MEMBER.
            val result = elraDorService.updateRole(
                RoleChangeRequest(
                    squadId.toString(),
                    user.memberId.toString(),
                    if (user.role == ElraDorRoles.MEMBER) ElraDorRoles.ADMIN else ElraDorRoles.MEMBER,
                )
            )
            _showLoader.update { false }
            if (result is NetRequestStatus.Error) _showDialog.emit(Unit) else _updateSuccess.emit(Unit)
            getSquadUsers()
        }
    }
}
