/*
 * Declares one BaseListener callback, onTrackChange, which receives a ByteOffsetTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.ByteOffsetTag;

public interface TrackChangeListener extends BaseListener {
    void onTrackChange(ByteOffsetTag byteOffsetTag);
}
