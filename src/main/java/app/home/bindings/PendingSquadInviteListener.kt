package app.home.bindings

import android.content.SharedPreferences
import com.cymedor.android.features.home.HomeActivity

/**
 * Listens to PendingSquadInviteStore's preference file: a squad invite code stored while home is
 * open, or a squad joined, brings the user to the squads tab.
 */
class PendingSquadInviteListener(private val activity: HomeActivity) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (key == "pending_squad_invite_code" && prefs.getString(key, null) != null ||
            key == "joined_squad_id" && prefs.getLong(key, -1L) > 0
        ) {
            activity.selectTabAt(3)
        }
    }
}
