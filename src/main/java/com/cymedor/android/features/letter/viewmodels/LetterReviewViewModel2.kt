/*
 * Backs a letter review screen. It keeps one state flow that combines the stored letter draft, the
 * user's credit state, the most recent payment method and the card payment methods, plus a
 * separate event flow for error messages. Creating the class starts copying the repository's draft
 * flow into the state. initialize() then requests the draft and launches three independent
 * fetches: credits, the draft sender, and payment data. Each fetch reports a returned
 * Result.Failure or a thrown exception through postError. Because the fetches run concurrently,
 * the state fields can fill in any order.
 */
package com.cymedor.android.features.letter.viewmodels

import app.analytics2.FirebaseEventSender

import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftCompat
import com.cymedor.android.common.letter.model.LetterDraftUser
import com.cymedor.android.common.letter.model.UserCreditState
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.RecentPaymentMethodResponse
import com.cymedor.android.common.wallet.PaymentRepository
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.CurrentUser
import userdata.UserDataRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import timber.log.Timber

class LetterReviewViewModel2(
    private val eventLogger: FirebaseEventSender,
    private val letterRepository: LetterRepository,
    private val userDataRepository: UserDataRepository,
    private val paymentRepository: PaymentRepository,
    val userRepository: UserRepository
) : IViewModel() {

    /**
     * Snapshot the screen renders. Every field starts null or empty and is filled only when its
     * load finishes, so consumers must handle a partly filled state.
     */
    data class LetterReviewUIState (
        val letterDraftCompat: LetterDraftCompat? = null,
        val creditState: UserCreditState? = null,
        val recentPaymentMethod: RecentPaymentMethodResponse? = null,
        val paymentMethods: List<PaymentMethod> = emptyList()
    )

    /**
     * With no replay and no buffer, an error emitted while nothing collects is dropped and never
     * replayed to a later collector.
     */
    private val _letterReviewEvent = MutableSharedFlow<UiEvent>()
    val letterReviewEvent = _letterReviewEvent.asSharedFlow()

    sealed class UiEvent {
        class ShowError(
            val message: String
        ): UiEvent()
    }

    /**
     * Every write in this class goes through update, which changes the state atomically, so
     * concurrent loads copying different fields do not overwrite each other.
     */
    val uiState = MutableStateFlow(LetterReviewUIState())

    init {
        // Runs from init, so the draft collector is already running before initialize() can be
        // called.
        monitorDraft()
    }

    fun initialize() {
        viewModelScope.launch {
            // The returned value is ignored. The draft reaches uiState only through the flow
            // collected in monitorDraft.
            letterRepository.getLetterDraft()
        }

        // Each of these launches its own coroutine and returns at once, and none waits for
        // another.
        refreshUserCredits()
        fetchCurrentUser()
        loadPaymentMethods()
    }

    // Sets the current user as the sender of the letter draft.
    private fun fetchCurrentUser() {
        // Local handler that turns an uncaught exception from this coroutine into a ShowError
        // event, using "Unknown error" when the exception has no message.
        class FetchUserErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                postError(exception.message ?: "Unknown error")
            }
        }

        viewModelScope.launch(FetchUserErrorHandler()) {
            // Only the repository call moves to the IO dispatcher; the result is then handled back
            // on the viewModelScope dispatcher.
            when (val result = withContext(Dispatchers.IO) {
                userDataRepository.fetchCurrentUserData(broadcastData = false)
            }) {
                is Result.Success -> {
                   // The id and address come from the fetched data, but the names come from
                   // CurrentUser.getCurrent(). When that returns null, the sender's names are
                   // null.
                   val user =  LetterDraftUser(
                        userId = result.data.user.id,
                        address = result.data.user.address,
                        firstName = CurrentUser.getCurrent()?.firstName,
                        lastName = CurrentUser.getCurrent()?.lastName,
                        fullName = CurrentUser.getCurrent()?.fullName,
                    )
                    letterRepository.setDraftSender(user)
                }
                is Result.Failure -> {
                    postError(result.error.message)
                }
            }
        }
    }

    private fun loadPaymentMethods() {
        class FetchPaymentErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("Caught $exception")
                postError(exception.message ?: "Unknown error")
            }
        }

        // Both requests run in sequence in one coroutine. A Failure from the first still lets the
        // second run, but a thrown exception skips it.
        viewModelScope.launch(FetchPaymentErrorHandler()) {
            when (val result = paymentRepository.getMostRecentPaymentMethod()) {
                is Result.Failure -> postError(result.error.message)
                is Result.Success -> uiState.update { it.copy(recentPaymentMethod = result.data) }
            }

            when (val result = paymentRepository.getCreditCards()) {
                is Result.Failure -> postError(result.error.message)
                is Result.Success -> {
                    // Each card is wrapped with PaymentMethod.withCard, and the whole list
                    // replaces paymentMethods. No cards gives an empty list.
                    result.data.map {
                        PaymentMethod.withCard(it)
                    }.let { paymentMethods ->
                        uiState.update { it.copy(paymentMethods = paymentMethods) }
                    }
                }
            }
        }

    }

    // Mirrors the stored draft into the UI state.
    private fun monitorDraft() {
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older draft when a newer one
            // arrives. Each emission replaces letterDraftCompat, including a null draft.
            letterRepository.getDraftFlow().collectLatest { draft ->
                uiState.update {
                    it.copy(letterDraftCompat = draft)
                }
            }
        }
    }

    /**
     * Emitting inside a new coroutine lets non-suspending callers, such as the exception handlers,
     * post errors.
     */
    private fun postError(message: String) {
        viewModelScope.launch {
            _letterReviewEvent.emit(UiEvent.ShowError(message))
        }
    }

    private fun refreshUserCredits() {
        class FetchCreditsErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("Caught $exception")
                postError(exception.message ?: "Unknown error")
            }
        }

        // Unlike the other fetches, this whole coroutine runs on Dispatchers.IO, so the state
        // update and postError are also called from that dispatcher.
        viewModelScope.launch(FetchCreditsErrorHandler() + Dispatchers.IO) {
            when (val result = userRepository.getUserCredits()) {
                is Result.Success -> {
                    uiState.update { it.copy(creditState = result.data) }
                }
                is Result.Failure -> {
                    postError(result.error.message)
                }
            }
        }

    }
}
