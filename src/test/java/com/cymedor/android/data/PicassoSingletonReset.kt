package com.cymedor.android.data

import android.os.Looper
import com.squareup.picasso.Picasso
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The application sets Picasso's global instance at start-up, once in a device's process; under
 * Robolectric every test starts a new application in the same process, so the last one's instance
 * is cleared before it. Picasso's class needs the main looper, which the first test has not set yet
 * (nor any instance to clear).
 */
class PicassoSingletonReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Looper.getMainLooper() == null) return
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
