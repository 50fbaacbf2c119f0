/*
 * Loads sent letters page by page from the letter API and exposes two state flows: the status of
 * the latest request and the list accumulated so far. Each getSentLetters call fetches the next
 * page using the stored cursor. A clear call first resets the cursor and the list. A successful
 * page is appended and its cursor is kept for the next call. A generation counter makes a clear
 * discard results from requests started before it.
 */
package com.cymedor.android.features.letter.history.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.LetterApiService
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.SentLettersResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LetterHistoryViewModel @Inject constructor(private val lettersApi: LetterApiService) : ViewModel() {

    private val _sentLettersState: MutableStateFlow<NetRequestStatus<SentLettersResponse>> = MutableStateFlow(NetRequestStatus.pending(null))
    val sentLettersState: StateFlow<NetRequestStatus<SentLettersResponse>> = _sentLettersState.asStateFlow()

    private val _sentLetters: MutableStateFlow<List<Letter>> = MutableStateFlow(listOf())
    val sentLetters: StateFlow<List<Letter>> = _sentLetters.asStateFlow()
    /**
     * Null both before the first page and after a blank cursor ends paging, so the guard also
     * checks whether letters exist to tell these apart.
     */
    private val _sentCursor: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Captured at launch and compared after the call, so a response finishing after a later clear
     * is dropped.
     */
    private var sentGeneration = 0

    fun getSentLetters(clear: Boolean = false) {
        if (clear) {
            sentGeneration++
            _sentCursor.update { null }
            _sentLetters.update { listOf() }
        }

        // No cursor left after a page was already loaded: nothing more to fetch
        if (_sentCursor.value.takeUnless { it.isNullOrBlank() } == null &&
            (_sentCursor.value != null || sentLetters.value.isNotEmpty())
        ) {
            return
        }

        _sentLettersState.update { NetRequestStatus.pending(null) }
        val generation = sentGeneration
        viewModelScope.launch {
            val result = lettersApi.getSentLetters(_sentCursor.value)
            if (generation != sentGeneration) return@launch
            when (result) {
                is NetRequestStatus.Success -> {
                    _sentLettersState.update { result }
                    // distinctBy keeps the first copy of each id, so a letter repeated on a later
                    // page does not replace the earlier one.
                    _sentLetters.update {
                        (it + result.value.letters).distinctBy { it.id }
                    }
                    _sentCursor.update { result.value.cursor.ifBlank { null } }
                }
                is NetRequestStatus.Error -> _sentLettersState.update { result }
            }
        }
    }
}
