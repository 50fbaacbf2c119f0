/*
 * Player listener whose onPlayerChanged does nothing. PlayerView passes it to PlayerFactory when
 * it creates a player.
 */
package app.player.view;

import player.api.Player;

public final class PlayerAttachListener implements Player.PlayerListener {
    @Override // player.api.Player.PlayerListener
    public final void onPlayerChanged(Player player) {
    }
}
