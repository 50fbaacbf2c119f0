/*
 * Delivers ViewStateEvent notifications: ordinal 0 calls onRefresh and ordinal 1 calls onInit on
 * each listener, neither with an argument. The payload is still cast to UnknownTag or MarkerTag
 * first, so its type must match.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.MarkerTag;
import hls.tag.Tag;
import hls.tag.UnknownTag;

import app.events.InitListener;
import app.events.RefreshListener;

import events.ViewStateEvent;

public final class SeekDispatcher extends EventDispatcher<ViewStateEvent> {

    public SeekDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(ViewStateEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of ViewStateEvent
        switch (type.ordinal()) {
            case 0:
                // A null payload passes the cast, so these cases also work when dispatchAsync is
                // given null.
                UnknownTag unknownTag = (UnknownTag) data;
                for (BaseListener listener : listeners) {
                    ((RefreshListener) listener).onRefresh();
                }
                break;
            case 1:
                MarkerTag markerTag = (MarkerTag) data;
                for (BaseListener listener : listeners) {
                    ((InitListener) listener).onInit();
                }
                break;
            default:
                break;
        }
    }
}
