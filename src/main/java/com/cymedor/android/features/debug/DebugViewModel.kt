/*
 * Reads and writes the boolean "is_muster_active" in the session preferences, defaulting to false;
 * apply() writes it asynchronously.
 */
package com.cymedor.android.features.debug

import androidx.lifecycle.ViewModel
import app.session.SessionPreferences

class DebugViewModel(private val sessionStore: SessionPreferences)
    : ViewModel() {

    fun isMusterOn(): Boolean = sessionStore.prefs.getBoolean("is_muster_active", false)

    fun setMusterOn(on: Boolean) {
        val editor = sessionStore.prefs.edit()
        editor.putBoolean("is_muster_active", on).apply()
    }

}
