/*
 * Backs the muster screens with two state flows: one holds checklist document categories, and the
 * other holds the user's muster role, army flag, recruits, their ids, add-icon visibility, the
 * command-chat first-time flag and a one-shot event. fetchAllData loads the current user and then
 * the recruits inside one runLoadingTask, then posts SuccessfullyFetchedData, which the UI takes
 * once through consumeEvent. Failed loads write an unknown error into flowState, which this class
 * uses but does not declare, instead of changing the muster state. The first-time flag is read
 * lazily from settings when the main state is built and written back by saveDoneCommandFtux.
 */
package com.cymedor.android.muster.lib.screens.checklist.viewmodel

import com.cymedor.android.common.data.prefs.getSettings
import com.cymedor.android.common.login.model.UserRole
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.muster.lib.models.checklist.DocumentCategory
import com.cymedor.android.muster.lib.models.checklist.DocumentCategoryId
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.usecases.UseCaseResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import muster.UseCaseGetMusterContacts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.repositories.DocumentChecklistRepository
import app.repositories.MusterRepository
import app.repositories.getCurrentUser

@HiltViewModel
class MusterViewModel @Inject constructor(
    private val docRepository: DocumentChecklistRepository,
    private val musterRepository: MusterRepository,
    private val useCaseGetMusterContacts: UseCaseGetMusterContacts
) : IViewModel() {

    private val _checklistState = MutableStateFlow(ChecklistState())
    /**
     * The mutable flow itself is exposed, so collectors can also write to it.
     */
    val checklistState: MutableStateFlow<ChecklistState> = _checklistState

    data class ChecklistState(
        val checklistData: List<DocumentCategory> = emptyList()
    )

    // Must be declared before the main state, which reads it on creation.
    private val doneCommandFtux: Boolean by lazy {
        /**
         * A missing setting counts as not done, so the flag stays false until saveDoneCommandFtux
         * stores it.
         */
        getSettings().getBooleanOrNull("first_time_user_experience_command_chat_complete") ?: false
    }

    private val _musterMainState: MutableStateFlow<MusterMainState> =
        MutableStateFlow(
            MusterMainState(
                userType = CurrentUser.MusterUserType.Recruit,
                isInTheArmy = false,
                recruitsList = emptyList(),
                showMusterAddIcon = false,
                recruitsIdList = emptyList(),
                doneCommandFtux = doneCommandFtux,
                event = null,
            )
        )
    val musterMainState: MutableStateFlow<MusterMainState> = _musterMainState

    /**
     * These are plain properties outside any flow, so changing them notifies no observer.
     */
    var selectedCategoryId: DocumentCategoryId? = null
    var selectedRecruitProfile: ApiMusterContactResponse? = null

    var musterInviteCode: String? = null
    var musterMagicLink: String? = null

    data class MusterMainState(
        val userType: CurrentUser.MusterUserType,
        val isInTheArmy: Boolean,
        val unreadCount: Int = 0,
        val recruitsList: List<ApiMusterContactResponse>,
        val showMusterAddIcon: Boolean,
        val recruitsIdList: List<String>,
        val doneCommandFtux: Boolean,
        val event: ViewEvent?,
    )

    sealed class ViewEvent {
        data object SuccessfullyFetchedData : ViewEvent()
    }

    private suspend fun fetchRecruits() {
        when (val response = withContext(Dispatchers.IO) {
            useCaseGetMusterContacts()
        }) {
            is UseCaseResult.Success -> {
                // Only non-null, non-blank ids are kept, so ids "a", "" and null give ["a"], while
                // recruitsList still keeps all three entries.
                val recruitIdList: MutableList<String> = mutableListOf()
                response.data.forEach {
                    if (it.id != null && !it.id.isBlank()) {
                        recruitIdList.add(it.id)
                    }
                }
                // The add icon shows only when the current user's role display name equals the
                // recruiter's; a null user or role gives false.
                _musterMainState.update {
                    it.copy(
                        recruitsList = response.data,
                        showMusterAddIcon = CurrentUser.getCurrent()?.role?.displayName == UserRole.RECRUITER.displayName,
                        recruitsIdList = recruitIdList
                    )
                }
            }

            is UseCaseResult.Failure<*> -> {
                // On failure the previous recruits stay in state.
                updateToError(UiError.UnknownError.UNKNOWN_ERROR)
            }
        }
    }

    private suspend fun fetchUserData() {
        val result = withContext(Dispatchers.IO) {
            getCurrentUser()
        }
        // Both the user and its role must be present; otherwise the muster state is left unchanged
        // and an error is raised.
        if (result != null && result.role != null) {
            _musterMainState.update { state ->
                state.copy(
                    userType = result.musterUserType, isInTheArmy = result.isArmy()
                )
            }
            return
        }
        updateToError(UiError.UnknownError.UNKNOWN_ERROR)
    }

    private fun updateState(newValue: ChecklistState) {
        val mutable = _checklistState
        mutable.value = newValue
    }

    private fun updateToError(error: ErrorType) {
        // An argument that is not a UiError would throw ClassCastException here.
        flowState.update { it.copy(error = error as UiError) }
    }

    /**
     * Returns the pending event and clears it, so a second call returns null.
     */
    fun consumeEvent(): ViewEvent? {
        val currentEvent = _musterMainState.value.event
        _musterMainState.update { it.copy(event = null) }
        return currentEvent
    }

    fun fetchAllData() {
        runLoadingTask {
            // The two fetches run one after the other, and the event below is set after both
            // whether or not either one reported an error.
            fetchUserData()
            fetchRecruits()
            _musterMainState.update { it.copy(event = ViewEvent.SuccessfullyFetchedData) }
        }
    }

    fun loadChecklists() {
        runLoadingTask {
            val result = docRepository.getAllChecklistItems()
            // A null repository result gives an empty category list.
            val checklistData = result?.documentCategories ?: emptyList()
            val newState = ChecklistState(checklistData)

            updateState(newState)
        }
    }

    fun saveDoneCommandFtux() {
        // The flag is saved first so that later view models read true through the lazy setting.
        getSettings().putBoolean(
            "first_time_user_experience_command_chat_complete",
            true
        )

        _musterMainState.update {
            it.copy(
                doneCommandFtux = true
            )
        }
    }
}
