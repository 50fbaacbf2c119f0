/*
 * Plays or pauses the player to match playing, through PlaybackStateCollector, and ignores a null
 * player.
 */
package app.news.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import player.api.Player

suspend fun JWPlayerPlaybackEffect(
        playing: Boolean,
        player: Player?
) {
    snapshotFlow { playing }.distinctUntilChanged().collect(PlaybackStateCollector(player))
}
