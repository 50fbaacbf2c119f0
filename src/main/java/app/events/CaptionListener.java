/*
 * Declares one BaseListener callback, onCaption, which receives a PlaylistInfoTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.PlaylistInfoTag;

public interface CaptionListener extends BaseListener {
    void onCaption(PlaylistInfoTag playlistInfoTag);
}
