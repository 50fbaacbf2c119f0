/*
 * Declares one BaseListener callback, onLevels, which receives a TimeRangeTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.TimeRangeTag;

public interface LevelsListener extends BaseListener {

    void onLevels(TimeRangeTag timeRangeTag);
}
