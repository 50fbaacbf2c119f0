/*
 * Passes each emitted Boolean to the player's setMuted, and does nothing when the player is null.
 */
package app.news.ui

import kotlinx.coroutines.flow.FlowCollector
import player.api.Player

class SetPlayingCollector(private val player: Player?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        player?.setMuted(value)
    }
}
