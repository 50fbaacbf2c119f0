/*
 * Declares one BaseListener callback, onStart, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface StartListener extends BaseListener {
    void onStart();
}
