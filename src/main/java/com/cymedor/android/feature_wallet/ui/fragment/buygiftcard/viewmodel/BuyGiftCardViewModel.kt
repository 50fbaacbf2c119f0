package com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.viewmodel

import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.interfaces.IViewModel.UiError.UnknownError
import com.cymedor.android.core_library.interfaces.IViewModel.UiState
import com.cymedor.android.core_library.interfaces.IViewModel.UiState.ErrorState
import com.cymedor.android.feature_wallet.repository.model.GiftCardValues
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.putString
import app.wallet.repository.WalletRepositoryV2
import app.letter.prefs.ContactPreferences

/**
 * Publishes gift card options via buyGiftCardState and keeps the terms flag, the option list and
 * the selected option in walletStore.prefs.
 */
@HiltViewModel
class BuyGiftCardViewModel @Inject constructor(
    private val walletRepository: WalletRepositoryV2,
    private val walletStore: ContactPreferences
) : IViewModel() {

    sealed class WalletState : UiState() {
        data class WalletStateFetched(
            val values: List<GiftCardValues>?
        ) : WalletState()
    }

    val buyGiftCardState = MutableLiveData<UiState>()

    /**
     * Flag that signifies if the terms were clicked; setting it also stores it.
     */
    var termsClicked: Boolean = walletStore.prefs.getBoolean(
        "terms clicked",
        false
    )
        set(value) {
            // The preference is written before the field changes. apply() commits to disk
            // asynchronously. The getter reads the prefs only once, when the view model is built.
            walletStore.prefs.edit().putBoolean(
                "terms clicked",
                value
            )
                .apply()
            field = value
        }


    /**
     * function to convert Json response to list of gift card options
     */
    private fun convertJsonToList(storedGiftCardJson: String?): List<GiftCardValues> =
        Json.decodeFromString(
            ListSerializer(GiftCardValues.serializer()),
            storedGiftCardJson ?: ""
        )


    /**
     * Function to parse Gift card options for storage
     */
    private fun convertResponseToJson(giftCardResponse: List<GiftCardValues>?): String =
        Json.encodeToString(ListSerializer(GiftCardValues.serializer()).nullable, giftCardResponse)

    /***
     * Function to parse Selected Item in a string before storing
     */
    private fun convertSelectedItemToJson(giftCardValue: GiftCardValues): String =
        Json.encodeToString(GiftCardValues.serializer(), giftCardValue)


    private fun updateState(newValue: WalletState) {
        buyGiftCardState.postValue(newValue)
    }

    /**
     * Fetches the gift card options and publishes them, or an error when none are returned.
     */
    fun fetchGiftCardOptions() {
        runLoadingTask {
            walletRepository.fetchWalletOptions()?.let {
                if (it.isEmpty()) {
                    // Both a null result and an empty list publish the same UNKNOWN_ERROR, so
                    // observers never get WalletStateFetched with an empty list.
                    updateState(ErrorState(UnknownError.UNKNOWN_ERROR))
                } else {
                    updateState(WalletState.WalletStateFetched(it))
                }
            } ?: updateState(ErrorState(UnknownError.UNKNOWN_ERROR))
        }
    }

    fun persistResponse(giftCardResponse: List<GiftCardValues>?) {
        // A null response is encoded too, because the serializer is nullable.
        val json = convertResponseToJson(giftCardResponse)
        putString(walletStore.prefs, "gift_card_options", json)
    }

    /**
     * selectedCell indexes the stored option list, so it must be in range or json[selectedCell]
     * throws.
     */
    fun persistSelectedResponse(selectedCell: Int) {
        val json = retrieveGiftCardValue()
        putString(
        walletStore.prefs,
            "selected_gift_card",
            convertSelectedItemToJson(json[selectedCell])
        )
    }

    /**
     * Function to retrieve and return the stored Gift card options.
     */
    fun retrieveGiftCardValue(): List<GiftCardValues> =
        convertJsonToList(walletStore.prefs.getString("gift_card_options", ""))


    /**
     * Function to sort GiftCardValues from the Wallet response.
     */
    fun sortWalletResponse(giftCardResponse: List<GiftCardValues>?): List<GiftCardValues>? =
        giftCardResponse?.sortedWith(Comparator { firstValue, secondValue ->
            compareDisplayValues(firstValue, secondValue)
        })

    companion object {
        // Strips "$" and compares the values as floats, so "$10" sorts before "$10.50". A
        // display with other non-numeric text throws NumberFormatException.
        private fun compareDisplayValues(
            firstValue: GiftCardValues?,
            secondValue: GiftCardValues?
        ): Int = firstValue!!.display.replace("$", "")
            .toFloat().compareTo(secondValue!!.display.replace("$", "").toFloat())
    }

}
