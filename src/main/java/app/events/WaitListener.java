/*
 * Declares one BaseListener callback, onWait, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface WaitListener extends BaseListener {

    void onWait();
}
