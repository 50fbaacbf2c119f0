package app.letter.prefs

import android.app.Application
import preferences.PreferencesHelper as PreferenceHelpers
import app.session.SessionPreferences

class ContactPreferences(application: Application) : SessionPreferences(application) {
  val preferences get() = prefs

  /**
   * Defaults to an empty string when the key has never been written.
   */
  fun getAbContact(): String? {
    return prefs.getString("abContact", "")
  }

  fun getPreviousRecipient(): String? {
    // The key includes a space and must match setPreviousRecipient exactly.
    return prefs.getString("previous Recipient", "")
  }

  fun setAbContact(param: String) {
    PreferenceHelpers.putString(prefs, "abContact", param)
  }

  fun setNewContact(param: String) {
    PreferenceHelpers.putString(prefs, "new contact", param)
  }

  fun setPreviousRecipient(param: String) {
    PreferenceHelpers.putString(prefs, "previous Recipient", param)
  }

}
