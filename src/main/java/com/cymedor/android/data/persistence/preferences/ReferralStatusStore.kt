/*
 * Copies each field of a Referral to its own key in the settings returned by getSettings(), and
 * get rebuilds a fresh Referral from those keys. If save is called with a referral that has no
 * referring user, nothing is written, so get still returns whatever was stored before.
 */
package com.cymedor.android.data.persistence.preferences

import com.cymedor.android.common.data.prefs.getSettings
import com.cymedor.android.common.login.model.Referral

object ReferralStatusStore {
    private const val REFERRING_USER_ID = "userId"
    private const val VIEWED = "viewed"
    private const val REFERRING_FIRST_NAME = "firstName"
    private const val REFERRING_LAST_NAME = "lastName"

    fun get() : Referral {
        val referral = Referral()

        referral.referringUserId = getSettings().getStringOrEmpty(REFERRING_USER_ID)
        referral.referringFirstName = getSettings().getStringOrEmpty(REFERRING_FIRST_NAME)
        referral.referringLastName = getSettings().getStringOrEmpty(REFERRING_LAST_NAME)
        // The default is true, so a referral that was never saved reads as already viewed.
        referral.viewed = getSettings().getBoolean(VIEWED, true)
        return referral
    }

    fun save(status : Referral) {
        // Nothing is stored without a referring user
        if(status.referringUserId.isNullOrEmpty()) return

        // The guard above already rules out null, so the elvis only satisfies the nullable type.
        getSettings().putString(REFERRING_USER_ID, status.referringUserId ?: "")
        getSettings().putBoolean(VIEWED, status.viewed)
        getSettings().putString(REFERRING_FIRST_NAME, status.referringFirstName ?: "")
        getSettings().putString(REFERRING_LAST_NAME, status.referringLastName ?: "")
    }
}
