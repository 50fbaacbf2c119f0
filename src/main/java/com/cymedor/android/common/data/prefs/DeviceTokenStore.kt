/*
 * Keeps the push token in the shared settings. Setting null removes the key, so the getter then
 * returns null rather than an empty value.
 */
package com.cymedor.android.common.data.prefs

private const val PUSH_TOKEN = "deviceToken"

private const val SENT_TO_SERVER = "sentToServer"

private const val SENT_TIMESTAMP = "sentTimestamp"

object DeviceTokenStore {
    fun getPushToken(): String? {
        return getSettings().getStringOrNull(PUSH_TOKEN)
    }

    fun setPushToken(token: String?) {
        if (token != null) {
            getSettings().putString(PUSH_TOKEN, token)
        } else {
            getSettings().remove(PUSH_TOKEN)
        }
    }
}
