package com.cymedor.android.features.letter.history.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.features.letter.history.LetterHistoryDestinations
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/**
 * ViewModel for the Detail screen in the Letter History flow.
 *
 * @param letterRepository The repository for fetching letter data
 * @param savedStateHandle The saved state handle for navigation arguments
 */
@HiltViewModel
class LetterHistoryDetailViewModel @Inject constructor(
    private val letterRepository: LetterRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The letter passed from navigation, used as the initial value.
     */
    val detailLetter = savedStateHandle.toRoute<LetterHistoryDestinations.Detail>(
        typeMap = mapOf(
            typeOf<Letter>() to LetterNavType(Json)
        )
    ).letter

    /**
     * Holds the letter from the route until getLetter replaces it. Building detailLetter needs the
     * Letter entry in typeMap, because toRoute cannot decode a custom type without its NavType.
     */
    private val _letterState = MutableStateFlow<Letter?>(null)
    val letterState = _letterState.asStateFlow()

    /**
     * Seeds the state with the navigation letter so it shows before any fetch.
     */
    init {
        _letterState.value = detailLetter
    }

    /**
     * Update the state with the latest letter data fetched from the repository.
     */
    fun getLetter() {
        // Nothing is fetched when there is no letter or its id is null. A failed fetch keeps the
        // current letter.
        letterState.value?.let { detailLetter ->
            detailLetter.id?.let {
                viewModelScope.launch {
                    val letterResponse = letterRepository.getLetter(it)
                    if (letterResponse is NetRequestStatus.Success) {
                        _letterState.value = letterResponse.value
                    }
                }
            }
        }
    }
}
