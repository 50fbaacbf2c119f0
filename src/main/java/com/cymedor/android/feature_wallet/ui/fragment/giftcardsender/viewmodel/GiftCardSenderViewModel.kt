/*
 * Stores each gift card sender field as a string in the preferences held by the injected store,
 * with one fixed key per field.
 */
package com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.viewmodel

import app.letter.prefs.ContactPreferences
import com.cymedor.android.core_library.interfaces.IViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.PreferencesHelper

@HiltViewModel
internal class GiftCardSenderViewModel @Inject constructor(val walletStore: ContactPreferences) : IViewModel() {

    fun saveName(name: String){
        PreferencesHelper.putString(walletStore.prefs, "sender name", name)

    }
    fun saveEmail(email: String){
        PreferencesHelper.putString(walletStore.prefs, "sender email", email)

    }
    fun saveMessage(message: String){
        PreferencesHelper.putString(walletStore.prefs, "sender message", message)

    }

}
