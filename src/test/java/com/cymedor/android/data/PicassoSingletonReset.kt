package com.cymedor.android.data

import android.os.Looper
import androidx.core.content.FileProvider
import com.squareup.picasso.Picasso
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The application sets Picasso's global instance at start-up, once in a device's process; under
 * Robolectric every test starts a new application in the same process, so the last one's instance
 * is cleared before it. Picasso's class needs the main looper, which the first test has not set yet
 * (nor any instance to clear). FileProvider keeps each authority's roots in the same way, under the
 * last test's files folder, so they are dropped too.
 */
class PicassoSingletonReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        if (Looper.getMainLooper() == null) return
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
