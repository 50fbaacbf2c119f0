/*
 * Holds a SharedPreferences instance exposed as a public field.
 */
package app.graphics

import android.content.SharedPreferences

class PreferencesStore(@JvmField val preferences: SharedPreferences)
