/*
 * Delivers ControlsEvent notifications by ordinal: 0 passes an IndependentTag to onQuality, 1
 * calls onGeneralEvent with no argument, and 2 passes a ClosedCaptionsTag to onMediaSwitch.
 * Ordinals past 2 reach no listener.
 */
package app.events2;

import android.os.Handler;

import java.util.Set;

import hls.tag.BaseListener;
import hls.tag.ClosedCaptionsTag;
import hls.tag.CueInTag;
import hls.tag.IndependentTag;
import hls.tag.Tag;

import app.events.GeneralListener;
import app.events.MediaSwitchListener;
import app.events.QualityListener;

import events.ControlsEvent;

public final class PlaylistDispatcher extends EventDispatcher<ControlsEvent> {

    public PlaylistDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(ControlsEvent type, Set<BaseListener> listeners, Tag data) {
        // cases follow the declaration order of ControlsEvent
        switch (type.ordinal()) {
            case 0:
                IndependentTag independentTag = (IndependentTag) data;
                // The copy-on-write set is visited in insertion order, and an exception thrown by
                // one listener stops the remaining ones.
                for (BaseListener listener : listeners) {
                    ((QualityListener) listener).onQuality(independentTag);
                }
                break;
            case 1:
                // Case 1 still requires a CueInTag payload: the cast throws ClassCastException for
                // any other non-null Tag, even though onGeneralEvent receives nothing.
                CueInTag cueInTag = (CueInTag) data;
                for (BaseListener listener : listeners) {
                    ((GeneralListener) listener).onGeneralEvent();
                }
                break;
            case 2:
                ClosedCaptionsTag closedCaptionsTag = (ClosedCaptionsTag) data;
                for (BaseListener listener : listeners) {
                    ((MediaSwitchListener) listener).onMediaSwitch(closedCaptionsTag);
                }
                break;
            default:
                break;
        }
    }
}
