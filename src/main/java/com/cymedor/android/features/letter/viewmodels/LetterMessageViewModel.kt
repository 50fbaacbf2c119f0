/*
 * Holds the message being composed for a letter draft, seeding it from the repository's shared
 * draft flow and saving edits automatically and on request. Each edit goes through updateMessage,
 * which marks the field as user-owned and schedules a debounced save and a max-wait save; both
 * call persistDraftMessage. Failed auto-saves are deduplicated by message and sent through a
 * one-slot event channel. Explicit saves hand the repository's ErrorResponse to a callback
 * instead.
 */
package com.cymedor.android.features.letter.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.ErrorResponse
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.letter.model.LetterDraftUser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

/**
 * ViewModel for the Letter Message screen.
 * Manages message composition and review.
 */
@HiltViewModel
class LetterMessageViewModel @Inject constructor(
    private val letterRepository: LetterRepository
) : ViewModel() {

    /**
     * Once true, draft emissions no longer overwrite currentMessage. It is set by the first
     * non-null draft or the first edit, and nothing resets it.
     */
    private var messageFieldOwned = false
    private var autoSaveJob: Job? = null
    private var maxWaitJob: Job? = null
    /**
     * Message of the latest failed auto-save, so that repeated identical failures raise only one
     * ErrorEvent. It is cleared on success.
     */
    private var lastAutoSaveError: String? = null

    data class LetterMessageState(
        val draftState: LetterDraftCompat? = null,
        val currentMessage: String = "",
        val isSaving: Boolean = false
    )

    sealed class LetterMessageEvent {
        class ErrorEvent(val message: String) : LetterMessageEvent()
    }

    val letterMessageState = MutableStateFlow(LetterMessageState())

    /**
     * Capacity 1 with DROP_OLDEST means trySend never fails for a full buffer; a slow collector
     * sees only the newest error.
     */
    private val _letterMessageEvent = Channel<LetterMessageEvent>(
        1,
        BufferOverflow.DROP_OLDEST
    )
    val letterMessageEvent: Flow<LetterMessageEvent> = _letterMessageEvent.receiveAsFlow()

    private val mMissingRecipientWarning = MutableLiveData<Void>()
    val missingRecipientWarning: LiveData<Void>
        get() = mMissingRecipientWarning

    init {
        // Collect shared letter draft and pre-populate
        viewModelScope.launch {
            // If the user typed before the first draft arrived, their text is kept and only
            // draftState changes.
            letterRepository.draftFlow.collectLatest { draft ->
                letterMessageState.update { state ->
                    if (!messageFieldOwned && draft != null) {
                        messageFieldOwned = true
                        state.copy(
                            currentMessage = draft.message ?: "",
                            draftState = draft
                        )
                    } else {
                        state.copy(draftState = draft)
                    }
                }
            }
        }

        // Refresh data
        viewModelScope.launch {
            // Its return value is unused; state changes arrive only through the draftFlow
            // collector above.
            letterRepository.getLetterDraft()
        }
    }

    /**
     * Save current message to backend. Returns true on success.
     * Sends whatever is in currentMessage.
     */
    private suspend fun persistDraftMessage(): Boolean {
        val message = letterMessageState.value.currentMessage

        // A null response means success; any non-null one counts as a failure.
        val response = letterRepository.saveDraftMessage(message)
        return if (response != null) {
            // For example, failures with messages A, A, then success, then A raise two events.
            if (response.message != lastAutoSaveError) {
                lastAutoSaveError = response.message
                _letterMessageEvent.trySend(LetterMessageEvent.ErrorEvent(response.message))
            }
            false
        } else {
            lastAutoSaveError = null
            true
        }
    }

    /**
     * Schedule a debounced + max-wait auto-save.
     * [AUTO_SAVE_DELAY] after the last keystroke, or after [AUTO_SAVE_MAX_WAIT]
     * from the first unsaved change — whichever comes first.
     * Max-wait does not reset — it fires from the original start time.
     */
    private fun scheduleAutoSave() {
        // Cancelling on every keystroke restarts the 2-second wait, so the debounce save runs only
        // after a pause.
        autoSaveJob?.cancel()
        autoSaveJob = viewModelScope.launch {
            delay(AUTO_SAVE_DELAY)
            if (persistDraftMessage()) {
                maxWaitJob?.cancel()
            }
        }
        // The max-wait timer starts only when none is running. Typing once a second from t=0 keeps
        // pushing the debounce back, but the max-wait started at t=0 still saves at t=10. On
        // failure neither job cancels the other.
        if (maxWaitJob?.isActive == true) return
        maxWaitJob = viewModelScope.launch {
            delay(AUTO_SAVE_MAX_WAIT)
            // Captured before the suspending save, so a debounce scheduled by a keystroke during
            // the save is not cancelled and still saves the newer text.
            val pendingDebounce = autoSaveJob
            if (persistDraftMessage()) {
                pendingDebounce?.cancel()
            }
        }
    }

    val recipient: LetterDraftUser?
        get() = letterMessageState.value.draftState?.recipient

    /**
     * Save the current message to the backend
     */
    fun saveLetterMessage(callback: (ErrorResponse?) -> Unit) {
        // If saveDraftMessage throws, callback gets the exception as an ErrorResponse.
        viewModelScope.launch(LoggingExceptionHandler(CoroutineExceptionHandler)) {
            val message = letterMessageState.value.currentMessage
            val errorResponse = try {
                letterRepository.saveDraftMessage(message)
            } catch (e: Exception) {
                // Rethrowing keeps cancellation of viewModelScope working instead of reporting it
                // as an error.
                if (e is CancellationException) throw e
                ErrorResponse.from(e)
            }
            // Receives null on success.
            callback(errorResponse)
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key so launch uses it. It catches, for
     * example, exceptions thrown by the callback, which are only logged.
     */
    class LoggingExceptionHandler(key: CoroutineContext.Key<*>) : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only log the failure
            Timber.e(exception.message ?: "")
        }
    }

    /**
     * Update the current message
     */
    fun updateMessage(message: String) {
        messageFieldOwned = true
        letterMessageState.update { it.copy(currentMessage = message) }
        scheduleAutoSave()
    }

    /**
     * Nothing in this class sets isSaving; callers own it.
     */
    fun updateSaving(isSaving: Boolean) {
        letterMessageState.update { it.copy(isSaving = isSaving) }
    }

    companion object {
        private val AUTO_SAVE_DELAY = 2.seconds
        private val AUTO_SAVE_MAX_WAIT = 10.seconds
    }
}
