/*
 * Lets Compose save and restore a NavigatorState through a map of string keys. Only the title, the
 * last loaded URL and the WebView state bundle survive; every other field starts fresh.
 */
package app.minenex

import android.os.Bundle
import androidx.compose.runtime.saveable.mapSaver

internal object NavigatorStateSaver {
    const val version = 0

    val saver = run {
        // Saves page title, last loaded URL and the WebView's state bundle under string keys
        mapSaver<NavigatorState>(
            save = { state ->
                mapOf(
                    "pagetitle" to state.pageTitle.value,
                    "lastloaded" to state.lastLoaded.value,
                    "bundle" to Bundle().apply {
                        // With no WebView attached, an empty bundle is saved.
                        state.webView.value?.saveState(this)
                    },
                )
            },
            restore = {
                NavigatorState(
                    initialUrl = NavigatorUrl.Empty
                ).apply {
                    // Keys must match those used in save; the URL restarts as Empty.
                    pageTitle.value = it["pagetitle"] as String?
                    lastLoaded.value = it["lastloaded"] as String?
                    savedState = it["bundle"] as Bundle?
                }
            }
        )
    }
}
