/*
 * Loads the root persona list and submits a chosen root, reporting every step through one shared
 * `state` object. Each public call first sets `Loading` synchronously, then launches a coroutine
 * on `viewModelScope` that calls `PersonasRepository`. When that call finishes, the coroutine
 * posts a result state. `getPersonasRoot` ends in `Success` or `Error`, and `setAllPersonas` ends
 * in `PersonaSelected` or `SelectionFailed`.
 */
package com.cymedor.android.feature_onboarding.feature.rootpersonas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding2.PersonasRepository
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.PersonasResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import media.SingleLiveEvent

@HiltViewModel
class OnBoardingSelectionViewModel @Inject constructor(
    private val onBoardingRepository: PersonasRepository
) : ViewModel() {

    /**
     * Both calls write to this one object, so a late result from one call can replace the state
     * set by the other.
     */
    val state = SingleLiveEvent<SelectionState>()

    fun getPersonasRoot() {
        // Set directly rather than posted, so observers get `Loading` before the coroutine can
        // post any result.
        state.value = SelectionState.Loading()
        viewModelScope.launch {

            when (val respRoot = onBoardingRepository.api.getPersonas()) {
                is Result.Failure -> {
                    // `toString()` turns an absent error message into text, so `Error` always
                    // holds a non-null string.
                    state.postValue(
                        SelectionState.Error(
                            respRoot.error.message.toString()
                        )
                    )
                }
                is Result.Success -> {

                    state.postValue(
                        SelectionState.Success(
                            respRoot.data
                        )
                    )

                }
            }
        }
    }


    fun setAllPersonas(root: String) {
        state.value = SelectionState.Loading()

        viewModelScope.launch {

            // The single root is wrapped as a one-element list for the repository, so "abc" is
            // sent as ["abc"].
            when (val respRoot = listOf(root).let {
                onBoardingRepository.fetchPersonas(it)
            }) {
                is Result.Failure -> {
                    state.postValue(
                        SelectionState.SelectionFailed(
                            respRoot.error.message.toString()
                        )
                    )
                }
                is Result.Success -> {

                    // On success, the state echoes the `root` argument and discards the response
                    // payload.
                    state.postValue(
                        SelectionState.PersonaSelected(
                            root
                        )
                    )

                }
            }
        }
    }

    /**
     * Loading is followed by Success or Error for the root fetch, and by PersonaSelected or
     * SelectionFailed for a submission.
     */
    sealed class SelectionState {
        data class Loading(val isLoading: Boolean = true) : SelectionState()

        data class PersonaSelected(
            val personaId: String
        ) : SelectionState()

        data class SelectionFailed(
            val message: String
        ) : SelectionState()

        data class Success(
            val data: PersonasResponse
        ) : SelectionState()

        data class Error(
            val message: String
        ) : SelectionState()
    }

}
