package com.cymedor.android.features.letter.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.letter.data.OrderManager
import com.cymedor.android.common.letter.model.RecipientType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LetterRecipientViewModel @Inject constructor(
    private val orderManager: OrderManager,
    private val letterRepository: LetterRepository
) : ViewModel() {

    private var draft: LetterDraftCompat? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _isSquadContact = MutableStateFlow(false)
    val isSquadContact = _isSquadContact.asStateFlow()

    init {
        viewModelScope.launch {
            letterRepository.draftFlow.collectLatest { newDraft ->
                draft = newDraft
                // A null draft counts as not a squad letter.
                _isSquadContact.update { newDraft?.isSquadLetter == true }
            }
        }
    }


    /**
     * Checks if the recipient is the same as in an active draft.
     */
    fun isSameSquadUser(user: LetterDraftUser): Boolean {
        // This reads the cached draft, so it sees null until draftFlow first emits. With no draft
        // or recipient, each side is compared against null.
        return draft?.recipient?.address == user.address
                && draft?.recipient?.fullName == user.fullName
    }

    /**
     * Resets squadmate details in the draft.
     */
    fun resetSquadDetails() {
        viewModelScope.launch {
            letterRepository.clearSquadFromRecipient()
        }
    }

    /**
     * Updates the draft with the selected recipient.
     */
    fun setLetterRecipient(
        recipient: LetterDraftUser?,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // A thrown exception is logged, the loading flag is cleared and the error callback is invoked.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.tag("LetterRecipientViewModel").e(throwable.message ?: "")
            _isLoading.value = false
            onError(throwable.message ?: "")
        }
        viewModelScope.launch(exceptionHandler) {
            _isLoading.value = true
            val result = letterRepository.updateDraftRecipient(recipient)
            // A null result means the update succeeded, and a non-null result carries the error
            // message. The loading flag is cleared before either callback runs.
            if (result == null) {
                _isLoading.value = false
                onSuccess()
            } else {
                _isLoading.value = false
                onError(result.message)
            }
        }
    }

    /**
     * Sets the recipient type as FAVORITE in the order manager.
     */
    fun logFavoriteRecipientSelected() {
        // This only stores the type on orderManager and sends nothing itself.
        orderManager.setRecipientType(RecipientType.FAVORITE)
    }

    /**
     * Sets the recipient type as KIN in the order manager.
     */
    fun logKinRecipientSelected() {
        orderManager.setRecipientType(RecipientType.KIN)
    }
}
