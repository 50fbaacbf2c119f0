/*
 * Declares one BaseListener callback, onPrepare, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface PrepareListener extends BaseListener {
    void onPrepare();
}
