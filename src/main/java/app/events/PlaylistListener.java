/*
 * Declares onPlaylistLoaded with a RenditionListTag, which RelatedPlaylist implements to reset its
 * state.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.RenditionListTag;

public interface PlaylistListener extends BaseListener {
    void onPlaylistLoaded(RenditionListTag renditions);
}
