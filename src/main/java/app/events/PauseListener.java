/*
 * Declares one BaseListener callback, onPause, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface PauseListener extends BaseListener {
    void onPause();
}
