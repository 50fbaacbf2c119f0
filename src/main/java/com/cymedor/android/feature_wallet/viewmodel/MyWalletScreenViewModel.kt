/*
 * Loads the user's gift cards and adds new ones through WalletRepository, publishing the results
 * as one immutable UiState in a StateFlow. Each action sets isLoading, runs the repository call in
 * viewModelScope, then clears isLoading. A successful load stores the returned list in its
 * section, and an add posts a confirmation message. A failed call posts an error message instead.
 * The UI shows transientMessage and must call consumeTransientMessage afterwards so that the
 * message is not shown again.
 */
package com.cymedor.android.feature_wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.wallet.WalletRepository
import com.cymedor.android.common.wallet.network.model.NewGiftCard
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import wallet.GiftCardOwnership
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyWalletScreenViewModel @Inject constructor(private val repository: WalletRepository) : ViewModel() {

    /** One-shot message for the UI; cleared with consumeTransientMessage(). */
    sealed interface TransientMessage {
        data class Error(val message: String?): TransientMessage
        data object GiftCardAdded : TransientMessage
    }

    data class UiState(
        val myGiftCards: List<WalletGiftCard> = emptyList(),
        val sentGiftCards: List<WalletGiftCard> = emptyList(),
        val isLoading: Boolean = false,
        val transientMessage: TransientMessage? = null,
    )

    /**
     * All writes go through update, which applies each copy against the latest state, so a load
     * finishing for one section keeps the fields another call has just written.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A failed load leaves that section's existing list as it is and only sets an error message.
     */
    fun loadGiftCards(section: WalletGiftCardSection) {
        // التحقق من نوع البطاقات التي سوف يتم تحميلها لاستخدام الـ Ownership Type الصحيح
        val giftCard = when (section) {
            // The section decides which GiftCardOwnership variant is built, and only its
            // ownershipType is passed to the repository.
            WalletGiftCardSection.MyGiftCards -> GiftCardOwnership.AllSpending("ALL_SPENDING")
            WalletGiftCardSection.SentGiftCards -> GiftCardOwnership.PurchaseNonSpending("PURCHASE_NON_SPENDING")
        }
        /**
         * This is set synchronously before the coroutine starts, so the UI sees the loading state
         * at once.
         */
        _uiState.update { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = repository.downloadUserWalletGiftCards(giftCard.ownershipType)) {
                is Result.Success -> {
                    // The section is checked again so that only the requested section's list is
                    // replaced; the other list stays untouched.
                    _uiState.update { uiState ->
                        when (section) {
                            WalletGiftCardSection.MyGiftCards -> {
                                uiState.copy(
                                    myGiftCards = result.data,
                                    isLoading = false
                                )
                            }
                            WalletGiftCardSection.SentGiftCards -> {
                                uiState.copy(
                                    sentGiftCards = result.data,
                                    isLoading = false
                                )
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    // The error's message can be null, because Error holds a String? and the UI
                    // decides what to show for it.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            transientMessage = TransientMessage.Error(result.error.message)
                        )
                    }
                }
            }
        }
    }

    /**
     * onSuccess runs inside the viewModelScope coroutine after the state update, and only when the
     * repository reports success; it is not called on failure.
     */
    fun addGiftCard(
        giftCardNumber: String,
        pin: String,
        onSuccess: () -> Unit,
    ) {
        _uiState.update { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = repository.addNewGiftCard(NewGiftCard(giftCardNumber, pin))) {
                is Result.Success -> {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            transientMessage = TransientMessage.GiftCardAdded
                        )
                    }
                    onSuccess()
                }
                is Result.Failure -> {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            transientMessage = TransientMessage.Error(result.error.message)
                        )
                    }
                }
            }
        }
    }

    /**
     * Call this after the UI has shown a message; otherwise the same message stays in the state
     * and reaches every new collector again.
     */
    fun consumeTransientMessage() {
        _uiState.update { currentState -> currentState.copy(transientMessage = null) }
    }

}
