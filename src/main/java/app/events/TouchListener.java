/*
 * Declares one BaseListener callback, onTouch, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface TouchListener extends BaseListener {
    void onTouch();
}
