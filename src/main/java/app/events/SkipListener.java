/*
 * Declares one BaseListener callback, onSkip, which receives a StreamInfTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.StreamInfTag;

public interface SkipListener extends BaseListener {
    void onSkip(StreamInfTag streamInfTag);
}
