/*
 * Stops the given player, if it is not null, when its Compose effect is disposed.
 */
package app.news.ui

import androidx.compose.runtime.DisposableEffectResult
import player.api.Player

class JWPlayerStopDisposable(private val player: Player?) : DisposableEffectResult {
    override fun dispose() {
        player?.stop()
    }
}
