/*
 * Declares one BaseListener callback, onStop, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface StopListener extends BaseListener {
    void onStop();
}
