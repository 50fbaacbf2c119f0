/*
 * Listener with a single callback for seek range events; PlayerEventType maps SEEK_RANGE to it.
 */
package app.player.events;

import hls.tag.BaseListener;

public interface SeekRangeListener extends BaseListener {
    void onSeekRange(SeekRangeEvent seekRangeEvent);
}
