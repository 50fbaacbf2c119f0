/*
 * Declares one BaseListener callback, onEvent, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface GeneralListener extends BaseListener {
    void onEvent();
}
