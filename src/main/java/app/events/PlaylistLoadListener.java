/*
 * Declares onItemComplete with a RenditionGroupTag, whose rendition and index RelatedPlaylist
 * reads.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.RenditionGroupTag;

public interface PlaylistLoadListener extends BaseListener {
    void onItemComplete(RenditionGroupTag event);
}
