/*
 * Declares one BaseListener callback, onReady, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface ReadyListener extends BaseListener {
    void onReady();
}
