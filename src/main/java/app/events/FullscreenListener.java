/*
 * Declares one BaseListener callback, onFullscreen, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface FullscreenListener extends BaseListener {
    void onFullscreen();
}
