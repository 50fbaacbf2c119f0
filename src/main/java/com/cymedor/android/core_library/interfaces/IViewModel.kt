/*
 * Base view model that runs suspend tasks in viewModelScope and reports loading and errors two
 * ways: a LiveData of UiState events and a StateFlow snapshot of FlowState. runLoadingTask wraps
 * each task in loading-true and loading-false updates. With the default handler, an uncaught
 * exception becomes a generic UnknownError. updateState feeds both streams, and consumeError reads
 * and clears the snapshot's error so it is handled once.
 */
package com.cymedor.android.core_library.interfaces

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class IViewModel : ViewModel() {
    /**
     * Loading and error fields change independently, so an error stays here through later loading
     * changes until consumeError clears it.
     */
    val flowState = MutableStateFlow(FlowState())
    val state = MutableLiveData<UiState>()

    private val errorHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Every uncaught exception maps to the same generic error, and the exception itself is
            // not passed on.
            updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
        }
    }

    abstract class UiState {
        class ErrorState(val error: UiError) : UiState()
        class LoadingState(val isLoading: Boolean) : UiState()
    }

    data class FlowState(
        val isLoading: Boolean = false,
        val error: UiError? = null,
    )

    interface ErrorType
    open class UiError(val message: String) : ErrorType {
        class MessageError(message: String) : UiError(message)
        class UnknownError(message: String) : UiError(message) {
            companion object {
                val UNKNOWN_ERROR = UnknownError("Unknown Error Occurred!")
            }
        }
    }

    fun consumeError(): UiError? {
        // apply returns the error read before the copy, so the caller gets the old value while the
        // state now holds null.
        return flowState.value.error.apply {
            flowState.value = flowState.value.copy(
                error = null
            )
        }
    }

    fun runLoadingTask(
        customErrorHandler: CoroutineExceptionHandler? = null,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        task: suspend () -> Unit
    ) {
        // A custom handler replaces the default rather than adding to it, so it must report errors
        // itself. Work runs on Dispatchers.Default unless told otherwise.
        viewModelScope.launch((customErrorHandler ?: errorHandler) + dispatcher) {
            updateState(UiState.LoadingState(true))
            try {
                task()
            } finally {
                // finally clears loading even when the task throws or is cancelled, so
                // LoadingState(false) is posted before the handler posts ErrorState.
                updateState(UiState.LoadingState(false))
            }
        }
    }

    fun updateState(state: UiState) {
        // runLoadingTask calls this from a background dispatcher, so the LiveData is posted;
        // flowState.update retries atomically from any thread.
        this.state.postValue(state)
        flowState.update {
            when (state) {
                is UiState.LoadingState -> {
                    it.copy(isLoading = state.isLoading)
                }

                is UiState.ErrorState -> it.copy(
                    error = state.error,
                )
                else -> it
            }
        }
    }
}
