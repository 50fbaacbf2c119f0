/*
 * Declares one BaseListener callback, onPlayback, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface PlaybackListener extends BaseListener {
    void onPlayback();
}
