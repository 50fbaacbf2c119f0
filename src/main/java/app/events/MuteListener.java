/*
 * Declares one BaseListener callback, onMute, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface MuteListener extends BaseListener {
    void onMute();
}
