/*
 * Wraps a private preferences file holding the device push token and whether it has reached the
 * server. The token is written through PreferencesHelper. The sent flag and its timestamp are
 * written together in one edit.
 */
package com.cymedor.android.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import preferences.PreferencesHelper

/**
 * SHARED PREFERENCES FILE FOR SOLELY STORING TOKEN RELATED INFORMATION
 */

class DeviceTokenStore(context: Context) {
    companion object {
        private const val FILE_NAME = "push_token_prefs"
        private const val PUSH_TOKEN = "deviceToken"
        private const val SENT_TO_SERVER = "sentToServer"
        private const val SENT_TIMESTAMP = "sentTimestamp"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * An unset token reads as an empty string, not null.
     */
    val pushToken: String?
        get() = prefs.getString(PUSH_TOKEN, "")

    val isSentToServer: Boolean
        get() = prefs.getBoolean(SENT_TO_SERVER, false)

    fun setPushToken(token: String) {
        PreferencesHelper.putString(prefs, PUSH_TOKEN, token)
    }

    fun setSentToServer(sentToServer: Boolean) {
        // A true flag stores the current epoch millis as the send time. A false flag stores 0 so
        // no stale send time stays behind.
        val timestamp = (if (sentToServer) System.currentTimeMillis() else 0L)
        prefs.apply {
            // The KTX edit block applies both values in one asynchronous write, so the flag and
            // timestamp never diverge.
            edit {
                putBoolean(SENT_TO_SERVER, sentToServer)
                putLong(SENT_TIMESTAMP, timestamp)
            }
        }
    }
}
