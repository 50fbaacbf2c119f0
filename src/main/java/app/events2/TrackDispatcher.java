/*
 * Delivers VolumeEvent notifications by ordinal: 0 passes a BandwidthFlagTag to onDuration and 1
 * passes a PartTargetTag to onMetaData, on every listener registered for that ordinal. Other
 * ordinals are dropped.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BandwidthFlagTag;
import hls.tag.BaseListener;
import hls.tag.PartTargetTag;
import hls.tag.Tag;

import app.events.DurationListener;
import app.events.MetaDataListener;

import events.VolumeEvent;

public final class TrackDispatcher extends EventDispatcher<VolumeEvent> {

    public TrackDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(VolumeEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of VolumeEvent
        switch (type.ordinal()) {
            case 0:
                // The cast comes before the loop, so a wrong payload type throws once, before any
                // listener is notified, rather than partway through.
                BandwidthFlagTag bandwidthFlagTag = (BandwidthFlagTag) data;
                for (BaseListener listener : listeners) {
                    ((DurationListener) listener).onDuration(bandwidthFlagTag);
                }
                break;
            case 1:
                PartTargetTag partTargetTag = (PartTargetTag) data;
                for (BaseListener listener : listeners) {
                    ((MetaDataListener) listener).onMetaData(partTargetTag);
                }
                break;
            default:
                break;
        }
    }
}
