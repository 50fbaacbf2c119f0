/*
 * Holds a pending squad invite code and the outcome of a squad join (id, message, new-user flag)
 * in its own private preferences file. Because that file is separate, StoreManager.clear on the
 * shared settings leaves it untouched. Every write goes through apply, which updates memory at
 * once and saves to disk asynchronously.
 */
package com.cymedor.android.common.data.prefs

import android.content.Context
import android.content.SharedPreferences

class PendingSquadInviteStore(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    fun clearJoinResult() {
        prefs.edit()
            .remove(KEY_JOINED_SQUAD_ID)
            .remove(KEY_JOINED_SQUAD_MESSAGE)
            .remove(KEY_IS_NEW_USER)
            .apply()
    }

    fun clearPendingCode() {
        prefs.edit().remove(KEY_INVITE_CODE).apply()
    }

    /**
     * -1 means no join has been recorded. hasJoinResult treats any id of zero or below as absent,
     * so an id of 0 also counts as none.
     */
    fun getJoinedSquadId(): Long = prefs.getLong(KEY_JOINED_SQUAD_ID, -1L)

    fun getJoinedSquadMessage(): String? = prefs.getString(KEY_JOINED_SQUAD_MESSAGE, null)

    fun getPendingInviteCode(): String? = prefs.getString(KEY_INVITE_CODE, null)

    fun hasJoinResult(): Boolean = getJoinedSquadId() > 0

    fun hasPendingInvite(): Boolean = getPendingInviteCode() != null

    fun isNewUserJoin(): Boolean = prefs.getBoolean(KEY_IS_NEW_USER, false)

    fun setJoinedSquadId(value: Long) {
        prefs.edit().putLong(KEY_JOINED_SQUAD_ID, value).apply()
    }

    fun setJoinedSquadMessage(value: String?) {
        prefs.edit().putString(KEY_JOINED_SQUAD_MESSAGE, value).apply()
    }

    fun setNewUserJoin(value: Boolean) {
        prefs.edit().putBoolean(KEY_IS_NEW_USER, value).apply()
    }

    /**
     * A null value removes the key, so hasPendingInvite then returns false, the same as after
     * clearPendingCode.
     */
    fun setPendingInviteCode(value: String?) {
        prefs.edit().putString(KEY_INVITE_CODE, value).apply()
    }

    companion object {
        private const val KEY_INVITE_CODE = "pending_squad_invite_code"
        private const val KEY_IS_NEW_USER = "is_new_user_squad_join"
        private const val KEY_JOINED_SQUAD_ID = "joined_squad_id"
        private const val KEY_JOINED_SQUAD_MESSAGE = "joined_squad_message"
        private const val PREF_FILE = "squad_invite_prefs"
    }
}
