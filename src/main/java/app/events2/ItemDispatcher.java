/*
 * Delivers MetadataEvent notifications through the suppression filter: ordinal 0 calls onJoin and
 * ordinal 1 calls onVisible on each listener. Neither call passes the payload, but the payload is
 * still cast to RestartTag or InitTag first.
 */
package app.events2;

import android.os.Handler;

import com.longtailvideo.jwplayer.license.dispatch.a_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.InitTag;
import hls.tag.RestartTag;
import hls.tag.Tag;

import app.events.JoinListener;
import app.events.VisibleListener;

import events.MetadataEvent;

public final class ItemDispatcher extends FilteredDispatcher<MetadataEvent> {

    public ItemDispatcher(Handler looper, o_2 controlEventDispatcher, a_2 playerEventDispatcher) {
        // With an empty allow list, no MetadataEvent is delivered while suppressed. dispatchAsync
        // still posts; the check happens later on the handler thread.
        super(looper, controlEventDispatcher, playerEventDispatcher, new MetadataEvent[0]);
    }

    @Override
    public final void dispatchFiltered(MetadataEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of MetadataEvent
        switch (type.ordinal()) {
            case 0:
                RestartTag restartTag = (RestartTag) data;
                for (BaseListener listener : listeners) {
                    ((JoinListener) listener).onJoin();
                }
                break;
            case 1:
                InitTag initTag = (InitTag) data;
                for (BaseListener listener : listeners) {
                    ((VisibleListener) listener).onVisible();
                }
                break;
            default:
                break;
        }
    }
}
