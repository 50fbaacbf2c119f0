/*
 * Delivers LayoutEvent notifications: for the first constant the payload is cast to ProgressTag
 * and passed to each listener's onError. Other ordinals are ignored, so a LayoutEvent constant
 * without a case here reaches no listener.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.ProgressTag;
import hls.tag.Tag;

import app.events.ErrorListener;

import events.LayoutEvent;

public final class ControlDispatcher extends EventDispatcher<LayoutEvent> {

    public ControlDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(LayoutEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of LayoutEvent
        switch (type.ordinal()) {
            case 0:
                ProgressTag progressTag = (ProgressTag) data;
                for (BaseListener listener : listeners) {
                    ((ErrorListener) listener).onError(progressTag);
                }
                break;
            default:
                break;
        }
    }
}
