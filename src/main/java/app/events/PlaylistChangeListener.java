/*
 * Declares one BaseListener callback, onPlaylistChange, which receives a TargetDurationTag
 * argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.TargetDurationTag;

public interface PlaylistChangeListener extends BaseListener {
    void onPlaylistChange(TargetDurationTag targetDurationTag);
}
