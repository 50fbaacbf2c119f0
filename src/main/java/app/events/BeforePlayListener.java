/*
 * Declares one BaseListener callback, onBeforePlay, which receives a SegmentListTag argument.
 */
package app.events;

import hls.tag.BaseListener;
import hls.tag.SegmentListTag;

public interface BeforePlayListener extends BaseListener {
    void onBeforePlay(SegmentListTag segmentListTag);
}
