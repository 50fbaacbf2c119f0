/*
 * Declares one BaseListener callback, onMediaSwitch, which receives a ClosedCaptionsTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ClosedCaptionsTag;

public interface MediaSwitchListener extends BaseListener {
    void onMediaSwitch(ClosedCaptionsTag closedCaptionsTag);
}
