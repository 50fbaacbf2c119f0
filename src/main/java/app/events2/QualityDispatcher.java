/*
 * Delivers LevelsEvent notifications by ordinal: 0 passes a KeyListTag to onUpdateNext, 1 passes a
 * ByteOffsetTag to onTrackChange, and 2 passes a LevelsTag to onDisplay, each on every listener
 * registered for that ordinal. Higher ordinals are ignored.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.ByteOffsetTag;
import hls.tag.KeyListTag;
import hls.tag.LevelsTag;
import hls.tag.Tag;

import app.events.DisplayListener;
import app.events.TrackChangeListener;
import app.events.UpdateNextListener;

import events.LevelsEvent;

public final class QualityDispatcher extends EventDispatcher<LevelsEvent> {

    public QualityDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(LevelsEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of LevelsEvent
        switch (type.ordinal()) {
            case 0:
                // The payload type is fixed per ordinal, but dispatchAsync accepts any Tag, so a
                // mismatched one only fails here on the handler thread with ClassCastException.
                KeyListTag keyListTag = (KeyListTag) data;
                for (BaseListener listener : listeners) {
                    ((UpdateNextListener) listener).onUpdateNext(keyListTag);
                }
                break;
            case 1:
                ByteOffsetTag byteOffsetTag = (ByteOffsetTag) data;
                for (BaseListener listener : listeners) {
                    ((TrackChangeListener) listener).onTrackChange(byteOffsetTag);
                }
                break;
            case 2:
                LevelsTag levelsTag = (LevelsTag) data;
                for (BaseListener listener : listeners) {
                    ((DisplayListener) listener).onDisplay(levelsTag);
                }
                break;
            default:
                break;
        }
    }
}
