/*
 * Listener type with no methods of its own; PlayerEventType registers it for
 * PLAYLIST_ITEM_TRANSITION.
 */
package app.player.events;

import hls.tag.BaseListener;

public interface PlaylistItemTransitionListener extends BaseListener {
}
