/*
 * Drives card entry through one state flow in three steps. The card fields go to cardTokenizer,
 * whose callback yields either a nonce or a failure message. A nonce is sent to
 * paymentRepository.addCard, and on success the card list is reloaded to find the new method. Each
 * step first publishes its in-progress state (Tokenizing, then SavingCard), and any failure ends
 * in Error. Observers read state, and resetState returns it to Idle.
 */
package com.cymedor.android.feature_payment.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.membership.LetterCallback
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.network.model.AddCardRequest
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.wallet.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CardEntryViewModel @Inject constructor(
    private val cardTokenizer: LetterCallback,
    private val paymentRepository: PaymentRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<CardEntryState>(CardEntryState.Idle)
    val state: StateFlow<CardEntryState> = _state.asStateFlow()

    fun tokenizeAndSaveCard(
        number: String,
        expMonth: String,
        expYear: String,
        cvv: String,
    ) {
        // Published before the call, so observers see progress until the callback replaces it with
        // SavingCard or Error.
        _state.value = CardEntryState.Tokenizing
        cardTokenizer.onSelect(
            number,
            expMonth,
            expYear,
            cvv,
        ) { result ->
            when (result) {
                is PaymentResult.Success -> {
                    saveCard(result.nonce)
                }

                is PaymentResult.Failure -> {
                    _state.value = CardEntryState.Error(result.message)
                }
            }
        }
    }

    /**
     * Runs only once a nonce has arrived; the repository calls suspend, so they run in
     * viewModelScope and are cancelled when the ViewModel is cleared.
     */
    private fun saveCard(nonce: String) {
        _state.value = CardEntryState.SavingCard
        viewModelScope.launch {
            val addCardRequest = AddCardRequest(nonce)
            when (val result = paymentRepository.addCard(addCardRequest)) {
                is Result.Success -> fetchNewPaymentMethod()
                is Result.Failure -> {
                    _state.value = CardEntryState.Error(result.error.message)
                }
            }
        }
    }

    private suspend fun fetchNewPaymentMethod() {
        when (val result = paymentRepository.getCreditCards()) {
            is Result.Success -> {
                // Takes the first card of the returned list as the new one; an empty list gives
                // null, which leads to the Error branch even though the fetch succeeded.
                val paymentMethod = result.data.firstOrNull()?.let { PaymentMethod.withCard(it) }
                if (paymentMethod != null) {
                    _state.value = CardEntryState.Success(paymentMethod)
                } else {
                    _state.value = CardEntryState.Error("Could not load newly added card")
                }
            }
            is Result.Failure -> {
                _state.value = CardEntryState.Error(result.error.message)
            }
        }
    }

    /**
     * Nothing else in this class sets Idle after construction, so the screen calls this once it
     * has handled Success or Error.
     */
    fun resetState() {
        _state.value = CardEntryState.Idle
    }

}
