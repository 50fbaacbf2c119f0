/*
 * Delivers AutoplayEvent notifications: for the first constant the payload is cast to AutoplayTag
 * and onRelease is called on each registered listener in set order. Any other ordinal reaches the
 * default branch and is dropped.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.AutoplayTag;
import hls.tag.BaseListener;
import hls.tag.Tag;

import app.events.ReleaseListener;

import events.AutoplayEvent;

public final class CaptionDispatcher extends EventDispatcher<AutoplayEvent> {

    public CaptionDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(AutoplayEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of AutoplayEvent
        switch (type.ordinal()) {
            case 0:
                AutoplayTag autoplayTag = (AutoplayTag) data;
                for (BaseListener listener : listeners) {
                    ((ReleaseListener) listener).onRelease(autoplayTag);
                }
                break;
            default:
                break;
        }
    }
}
