/*
 * Declares one BaseListener callback, onAudio, which receives a DurationTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.DurationTag;

public interface AudioListener extends BaseListener {
    void onAudio(DurationTag durationTag);
}
