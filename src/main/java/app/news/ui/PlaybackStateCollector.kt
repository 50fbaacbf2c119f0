/*
 * Turns each emitted Boolean into a player command: true plays, false pauses, and a null player
 * does nothing.
 */
package app.news.ui

import kotlinx.coroutines.flow.FlowCollector
import player.api.Player

class PlaybackStateCollector(private val player: Player?) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when {
            value -> player?.play()
            else -> player?.pause()
        }
    }
}
