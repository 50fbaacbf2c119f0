/*
 * Declares one BaseListener callback, onQuit, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface QuitListener extends BaseListener {
    void onQuit();
}
