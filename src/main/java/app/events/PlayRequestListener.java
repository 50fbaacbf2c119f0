/*
 * Declares one BaseListener callback, onPlayRequest, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface PlayRequestListener extends BaseListener {
    void onPlayRequest();
}
