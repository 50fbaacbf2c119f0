/*
 * Loads the user's address-book contacts from the wallet repository inside a loading task and
 * publishes them to the screen as a one-shot state event, treating an empty result as an unknown
 * error.
 */
package com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel

import app.wallet.repository.WalletRepositoryV2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import media.SingleLiveEvent
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact

@HiltViewModel
class ChooseFromContactsViewModel @Inject constructor(private val walletRepository: WalletRepositoryV2) : IViewModel() {

    val chooseFromContactsState = SingleLiveEvent<ChooseFromContactsState>()

    fun fetchMyContacts() {

        runLoadingTask {
            walletRepository.fetchMyContacts().let { result->
                if(result.isEmpty()) {
                    updateState(UiState.ErrorState(UiError.UnknownError.UNKNOWN_ERROR))
                    return@let
                }

                updateState(ChooseFromContactsState.SuccessMyContactState(result))
            }
        }
    }

    private fun updateState(newState: ChooseFromContactsState) {
        // postValue is used rather than setValue, so this can be called from the loading task's
        // thread.
        chooseFromContactsState.postValue(newState)
    }

    sealed class ChooseFromContactsState {
        data class SuccessMyContactState(val response: List<AddressBookContact>) : ChooseFromContactsState()
    }
}
