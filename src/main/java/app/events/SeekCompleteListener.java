/*
 * Declares one BaseListener callback, onSeekComplete, which takes no arguments.
 */
package app.events;

import hls.tag.BaseListener;

public interface SeekCompleteListener extends BaseListener {
    void onSeekComplete();
}
