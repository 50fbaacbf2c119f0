/*
 * Declares one BaseListener callback, onUpdate, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface UpdateListener extends BaseListener {
    void onUpdate();
}
