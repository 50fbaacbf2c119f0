/*
 * Declares one BaseListener callback, onWindow, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface WindowListener extends BaseListener {

    void onWindow();
}
