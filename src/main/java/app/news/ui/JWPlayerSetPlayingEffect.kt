/*
 * Sends the muted flag to the player's setMuted through SetPlayingCollector, and ignores a null
 * player.
 */
package app.news.ui

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import player.api.Player

suspend fun JWPlayerSetPlayingEffect(
        muted: Boolean,
        player: Player?
) {
    snapshotFlow { muted }.distinctUntilChanged().collect(SetPlayingCollector(player))
}
