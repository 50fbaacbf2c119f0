/*
 * Event built from the player and the PlayerConfig of a playlist item. The config is exposed
 * through the playlistItem field.
 */
package app.player.events;

import config.PlayerConfig;

import hls.tag.Tag;

import player.api.Player;

public final class PlaylistItemTransitionEvent extends Tag {
    public final PlayerConfig playlistItem;

    public PlaylistItemTransitionEvent(Player player, PlayerConfig playerConfig) {
        super(player);
        this.playlistItem = playerConfig;
    }
}
