package com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel

import app.letter.prefs.ContactPreferences
import com.cymedor.android.core_library.interfaces.IViewModel
import app.callbacks.PreferenceHelpers

/**
 * Stores each sender field under its own key in walletStore.prefs.
 */
internal class GiftCardSenderViewModel(val walletStore: ContactPreferences) : IViewModel() {

    fun saveName(name: String){
        // Anything reading these values back must use the same key strings.
        PreferenceHelpers.putString2(walletStore.prefs, "sender name", name)

    }
    fun saveEmail(email: String){
        PreferenceHelpers.putString2(walletStore.prefs, "sender email", email)

    }
    fun saveMessage(message: String){
        PreferenceHelpers.putString2(walletStore.prefs, "sender message", message)

    }

}
