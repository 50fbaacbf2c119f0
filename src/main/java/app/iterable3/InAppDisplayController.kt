/*
 * Pauses and resumes automatic display of Iterable in-app messages by toggling the in-app
 * manager's auto-display flag.
 */
package app.iterable3

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppManager
import marketing.InAppPauseHandler

internal class InAppDisplayController : InAppPauseHandler {
    private val inAppManager: IterableInAppManager = IterableApi.getInstance().inAppManager

    override fun pause() {
        inAppManager.isAutoDisplayPaused = true
    }

    override fun resume() {
        inAppManager.isAutoDisplayPaused = false
    }
}
