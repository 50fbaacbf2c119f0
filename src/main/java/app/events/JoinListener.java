/*
 * Declares one BaseListener callback, onJoin, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface JoinListener extends BaseListener {
    void onJoin();
}
