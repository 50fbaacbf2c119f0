/*
 * Wipes every key in the shared settings, but not PendingSquadInviteStore's separate file.
 */
package com.cymedor.android.common.data.prefs

class StoreManager {
    fun clear() = getSettings().clear()
}
