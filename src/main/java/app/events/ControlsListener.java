/*
 * Declares one BaseListener callback, onControls, which receives a TimeOffsetTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.TimeOffsetTag;

public interface ControlsListener extends BaseListener {
    void onControls(TimeOffsetTag timeOffsetTag);
}
