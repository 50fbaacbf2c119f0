/*
 * Keeps one boolean in a private preferences file recording whether install parameters were
 * already used. Readers see false until setInstallParamsConsumed(true) is called, and the flag
 * persists across launches.
 */
package com.cymedor.android.data.local

import android.content.Context
import android.content.SharedPreferences

/**
 * SHARED PREFERENCES FILE FOR HANDLING INSTALL PARAMS NOTHING ELSE
 */
class InstallParamStore(context: Context) {
    companion object {
        private const val FILE_NAME = "sbx_install_params_prefs"
        private const val PARAMS_CONSUMED = "install_params_consumed"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    val isInstallParamsConsumed: Boolean
        get() = prefs.getBoolean(PARAMS_CONSUMED, false)

    fun setInstallParamsConsumed(consumed: Boolean) {
        // apply writes asynchronously, but later reads in this process see the new value at once.
        prefs.edit().putBoolean(PARAMS_CONSUMED, consumed).apply()
    }
}
