/*
 * Declares one BaseListener callback, onTime, which receives a DiscontinuitySequenceTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.DiscontinuitySequenceTag;

public interface TimeListener extends BaseListener {
    void onTime(DiscontinuitySequenceTag discontinuitySequenceTag);
}
