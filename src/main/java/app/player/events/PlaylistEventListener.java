/*
 * Listener with one callback, which receives a playlist item transition event.
 */
package app.player.events;

import hls.tag.BaseListener;

public interface PlaylistEventListener extends BaseListener {
    void onPlaylistEvent(PlaylistItemTransitionEvent playlistItemTransitionEvent);
}
