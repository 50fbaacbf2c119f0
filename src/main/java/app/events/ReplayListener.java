/*
 * Declares one BaseListener callback, onReplay, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface ReplayListener extends BaseListener {
    void onReplay();
}
