/*
 * Delivers MediaStateEvent notifications by ordinal: 0 calls onView, 1 calls onWait and 2 calls
 * onPause on every registered listener, all without arguments. The payload is first cast to
 * SessionDataTag, StartTag or SkipTag respectively, which throws for any other non-null Tag.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.SessionDataTag;
import hls.tag.SkipTag;
import hls.tag.StartTag;
import hls.tag.Tag;

import app.events.PauseListener;
import app.events.ViewListener;
import app.events.WaitListener;

import events.MediaStateEvent;

public final class ViewDispatcher extends EventDispatcher<MediaStateEvent> {

    public ViewDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(MediaStateEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of MediaStateEvent
        switch (type.ordinal()) {
            case 0:
                SessionDataTag sessionDataTag = (SessionDataTag) data;
                // Listeners come from a copy-on-write set, so one that unregisters itself inside
                // onView does not disturb this loop.
                for (BaseListener listener : listeners) {
                    ((ViewListener) listener).onView();
                }
                break;
            case 1:
                StartTag startTag = (StartTag) data;
                for (BaseListener listener : listeners) {
                    ((WaitListener) listener).onWait();
                }
                break;
            case 2:
                SkipTag skipTag = (SkipTag) data;
                for (BaseListener listener : listeners) {
                    ((PauseListener) listener).onPause();
                }
                break;
            default:
                break;
        }
    }
}
