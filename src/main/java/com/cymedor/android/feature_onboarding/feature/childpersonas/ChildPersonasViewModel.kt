/*
 * Drives the child-persona step of onboarding. Each public call sets Loading(true), runs one
 * repository request in viewModelScope, posts one outcome state and then Loading(false).
 * getChildPersona reads the children of one persona. setAllPersonas submits the chosen ids and
 * decides whether selection goes on. An exception thrown inside either coroutine goes to that
 * call's own handler, which posts the matching failure state and then Loading(false).
 */
package com.cymedor.android.feature_onboarding.feature.childpersonas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.PersonasResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import media.SingleLiveEvent
import app.onboarding2.PersonasRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChildPersonasViewModel @Inject constructor(private val onBoardingRepository: PersonasRepository) : ViewModel() {

    /**
     * One stream for every screen state. Values are assigned on the main thread from
     * viewModelScope, so observers get outcome and loading changes in the order they are set.
     */
    val state = SingleLiveEvent<ChildPersonasState>()

    sealed class ChildPersonasState {
        data class Loading(val isLoading: Boolean) : ChildPersonasState()
        data class ChildrenPersonasFetchSuccess(val personasRoot: PersonasResponse) :
            ChildPersonasState()

        data class PersonasSet(val personaId: String) : ChildPersonasState()
        object NoRequiredChildren : ChildPersonasState()
        data class ChildrenPersonasFetchFailure(val msg: String) : ChildPersonasState()
        data class PersonasSetFailure(val msg: String) : ChildPersonasState()
    }

    fun getChildPersona(childId: String) {
        state.value = ChildPersonasState.Loading(true)
        // Only exceptions that escape the launch below reach this handler, such as one thrown by
        // the repository call; a Result.Failure is handled in the when branch instead.
        val exceptionHandler = object : CoroutineExceptionHandler {
            // Returning the CoroutineExceptionHandler key lets the coroutine context find this
            // object as its exception handler.
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                state.value =
                    ChildPersonasState.ChildrenPersonasFetchFailure(
                        exception.message ?: ""
                    )
                state.value = ChildPersonasState.Loading(false)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            when (val result = onBoardingRepository.api.getChildPersonas(childId)) {
                is Result.Success -> {
                    state.value = ChildPersonasState.ChildrenPersonasFetchSuccess(result.data)
                }
                is Result.Failure -> {
                    state.value =
                        ChildPersonasState.ChildrenPersonasFetchFailure(result.error.message!!)

                }
            }
            // Cleared after the outcome state, so the observer gets the result before loading
            // stops.
            state.value = ChildPersonasState.Loading(false)
        }
    }

    fun setAllPersonas(personaIds: List<String>) {
        state.value = ChildPersonasState.Loading(true)
        val exceptionHandler = object : CoroutineExceptionHandler {
            override val key: CoroutineContext.Key<*>
                get() = CoroutineExceptionHandler

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                state.value =
                    ChildPersonasState.PersonasSetFailure(exception.message ?: "")
                state.value = ChildPersonasState.Loading(false)
            }
        }
        viewModelScope.launch(exceptionHandler) {
            // The whole id list goes to fetchPersonas, and the response's requiresPersonas decides
            // the next state.
            when (val result =
                onBoardingRepository.fetchPersonas(personaIds)) {
                is Result.Success -> {
                    // A required persona without children ends the child selection
                    if (result.data.requiresPersonas.any { it.requiresChildren.isEmpty() }) {
                        state.value = ChildPersonasState.NoRequiredChildren
                    } else {
                        // The last id becomes the persona to show next, so ["a","b"] yields
                        // PersonasSet("b"). An empty list makes last() throw, and the handler
                        // turns that into PersonasSetFailure.
                        state.value = ChildPersonasState.PersonasSet(personaIds.last())
                    }
                }
                is Result.Failure -> {
                    state.value =
                        ChildPersonasState.PersonasSetFailure(result.error.message!!)
                }
            }
            state.value = ChildPersonasState.Loading(false)
        }
    }

}
