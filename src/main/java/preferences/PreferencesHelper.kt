package preferences

import android.content.SharedPreferences

object PreferencesHelper {
    /**
     * apply() writes to disk in the background; reads in this process see the value at once.
     */
    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}

fun putString(prefs: SharedPreferences, key: String, value: String?) = PreferencesHelper.putString(prefs, key, value)
