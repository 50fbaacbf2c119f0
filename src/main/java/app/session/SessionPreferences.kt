package app.session

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the private session preferences file and reports whether this is the first launch.
 */
open class SessionPreferences(
    application: Application,
) {
    val prefs: SharedPreferences =
        application.getSharedPreferences("sbx_session_prefs", Context.MODE_PRIVATE)

    /**
     * Reads as true until the "first_launch" key is stored.
     */
    fun isFirstLaunch(): Boolean = prefs.getBoolean("first_launch", true)
}
