/*
 * Delivers CaptionsEvent notifications by ordinal: 0 passes a SegmentListTag to onBeforePlay, 1
 * passes a DiscontinuitySequenceTag to onTime, and 2 calls onReplay with no argument after casting
 * the payload to IndependentSegmentsTag. Listeners are cast to each case's interface, which
 * succeeds only if the listener class checked at registration is that interface.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.DiscontinuitySequenceTag;
import hls.tag.IndependentSegmentsTag;
import hls.tag.SegmentListTag;
import hls.tag.Tag;

import app.events.BeforePlayListener;
import app.events.ReplayListener;
import app.events.TimeListener;

import events.CaptionsEvent;

public final class PlaybackDispatcher extends EventDispatcher<CaptionsEvent> {

    public PlaybackDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(CaptionsEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of CaptionsEvent
        switch (type.ordinal()) {
            case 0:
                SegmentListTag segmentListTag = (SegmentListTag) data;
                for (BaseListener listener : listeners) {
                    ((BeforePlayListener) listener).onBeforePlay(segmentListTag);
                }
                break;
            case 1:
                DiscontinuitySequenceTag discontinuitySequenceTag = (DiscontinuitySequenceTag) data;
                for (BaseListener listener : listeners) {
                    ((TimeListener) listener).onTime(discontinuitySequenceTag);
                }
                break;
            case 2:
                // The cast runs even though onReplay takes no argument, so a payload of another
                // non-null type still throws ClassCastException.
                IndependentSegmentsTag independentSegmentsTag = (IndependentSegmentsTag) data;
                for (BaseListener listener : listeners) {
                    ((ReplayListener) listener).onReplay();
                }
                break;
            default:
                break;
        }
    }
}
