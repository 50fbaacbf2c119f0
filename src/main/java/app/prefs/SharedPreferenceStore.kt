/*
 * Implements the preference store over one SharedPreferences instance. Every write goes through a
 * fresh editor and is saved with `commit`, which writes synchronously on the calling thread.
 */
package app.prefs

import android.content.SharedPreferences

class SharedPreferenceStore(
    val prefs: SharedPreferences,
) : PreferenceStore2 {
    override fun getString(key: String): String? {
        // The `contains` check separates an absent key, which returns null, from a stored value; a
        // present key returns its stored string.
        return if (prefs.contains(key)) {
            prefs.getString(key, "")
        } else {
            null
        }
    }

    /**
     * An absent key or a stored null both come back as an empty string.
     */
    override fun getStringOrEmpty(key: String): String = prefs.getString(key, "").orEmpty()

    override fun getCommandChatCompleted(): Boolean? {
        // Returns null until the flag has been written, so callers can tell "never set" apart from
        // false.
        return if (prefs.contains("first_time_user_experience_command_chat_complete")) {
            prefs.getBoolean("first_time_user_experience_command_chat_complete", false)
        } else {
            null
        }
    }

    override fun getBoolean(
        key: String,
        default: Boolean,
    ): Boolean = prefs.getBoolean(key, default)

    override fun putString(
        key: String,
        value: String,
    ) {
        prefs.edit().putString(key, value).commit()
    }

    override fun putBoolean(
        key: String,
        value: Boolean,
    ) {
        prefs.edit().putBoolean(key, value).commit()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }

    override fun clear() {
        val editor = prefs.edit()
        // Removes every current key through a single editor, so one commit applies all removals
        // together.
        prefs.all.keys.forEach(editor::remove)
        editor.commit()
    }
}
