/*
 * Delivers AudioTrackEvent notifications on the handler's thread after
 * EventDispatcher.dispatchAsync posts them. For the first constant the payload is cast to
 * PartListTag and onVolume is called on every listener; for the second it is cast to StepTag and
 * onMeta is called. Any other ordinal is dropped.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.PartListTag;
import hls.tag.StepTag;
import hls.tag.Tag;

import app.events.MetaListener;
import app.events.VolumeListener;

import events.AudioTrackEvent;

public final class AdBreakDispatcher extends EventDispatcher<AudioTrackEvent> {

    public AdBreakDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(AudioTrackEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of AudioTrackEvent
        switch (type.ordinal()) {
            case 0:
                // A payload of any other non-null Tag type throws ClassCastException here, before
                // any listener is called.
                PartListTag partListTag = (PartListTag) data;
                for (BaseListener listener : listeners) {
                    ((VolumeListener) listener).onVolume(partListTag);
                }
                break;
            case 1:
                StepTag stepTag = (StepTag) data;
                for (BaseListener listener : listeners) {
                    ((MetaListener) listener).onMeta(stepTag);
                }
                break;
            default:
                break;
        }
    }
}
