/*
 * Stores three contact strings in the session's shared preferences. Each one reads back as an
 * empty string when its key has never been written.
 */
package app.letter.prefs

import android.app.Application
import preferences.PreferencesHelper as PreferenceHelpers
import app.session.SessionPreferences

class ContactPreferences(application: Application) : SessionPreferences(application) {
  /**
   * Exposes the inherited preferences so callers can read or edit keys beyond these three.
   */
  val preferences get() = prefs

  var abContact: String?
    get() = prefs.getString("abContact", "")
    set(param) {
      PreferenceHelpers.putString(prefs, "abContact", param)
    }

  // The key includes a space and must match in both accessors exactly.
  var previousRecipient: String?
    get() = prefs.getString("previous Recipient", "")
    set(param) {
      PreferenceHelpers.putString(prefs, "previous Recipient", param)
    }

  var newContact: String?
    get() = prefs.getString("new contact", "")
    set(param) {
      PreferenceHelpers.putString(prefs, "new contact", param)
    }

}
