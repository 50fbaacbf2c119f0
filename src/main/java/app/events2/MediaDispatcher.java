/*
 * Delivers GestureEvent notifications: the first constant's payload is cast to AllowCacheTag and
 * passed to onGesture on each listener. Other ordinals fall through to the default branch, so they
 * are posted to the handler but reach no listener.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.AllowCacheTag;
import hls.tag.BaseListener;
import hls.tag.Tag;

import app.events.GestureListener;

import events.GestureEvent;

public final class MediaDispatcher extends EventDispatcher<GestureEvent> {

    public MediaDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(GestureEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of GestureEvent
        switch (type.ordinal()) {
            case 0:
                AllowCacheTag allowCacheTag = (AllowCacheTag) data;
                for (BaseListener listener : listeners) {
                    ((GestureListener) listener).onGesture(allowCacheTag);
                }
                break;
            default:
                break;
        }
    }
}
