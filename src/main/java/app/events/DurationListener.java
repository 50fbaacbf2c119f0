/*
 * Declares one BaseListener callback, onDuration, which receives a BandwidthFlagTag argument.
 */
package app.events;

import hls.tag.BandwidthFlagTag;
import hls.tag.BaseListener;

public interface DurationListener extends BaseListener {
    void onDuration(BandwidthFlagTag bandwidthFlagTag);
}
