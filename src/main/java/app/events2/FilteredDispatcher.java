/*
 * Puts a suppression switch in front of dispatch: subclasses implement dispatchFiltered, which
 * runs unless suppressed is true and the event type is missing from the allow list. onSeek turns
 * the switch on or off depending on the tag's version, and onItemComplete and onItemSelect turn it
 * off. The constructor hands this object to the two given dispatchers together with PLAYLIST_ITEM,
 * AD_BREAK_START and AD_BREAK_END.
 */
package app.events2;

import android.os.Handler;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import com.longtailvideo.jwplayer.license.dispatch.a_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;

import hls.tag.BaseListener;
import hls.tag.MediaSequenceTag;
import hls.tag.RenditionGroupTag;
import hls.tag.Tag;
import hls.tag.VersionTag;

import app.events.ItemSelectListener;
import app.events.PlaylistLoadListener;
import app.events.SeekListener;

import events.AdEvent;
import events.EventType;
import events.PlaylistEvent;

/**
 * Dispatcher that can be suppressed; while suppressed, only the allowed event types are
 * dispatched.
 */
public abstract class FilteredDispatcher<T extends Enum<T> & EventType>
        extends EventDispatcher<T>
        implements ItemSelectListener, SeekListener, PlaylistLoadListener {

    public boolean suppressed;
    public final List<T> filterTypes;

    public FilteredDispatcher(Handler looper, o_2 controlEventDispatcher, a_2 playerEventDispatcher, T[] allow) {
        super(looper);
        // Arrays.asList wraps the allow array without copying it, so filterTypes is fixed-size and
        // reflects later writes to that array.
        filterTypes = Arrays.asList(allow);
        controlEventDispatcher.f(PlaylistEvent.PLAYLIST_ITEM, this);
        playerEventDispatcher.f(AdEvent.AD_BREAK_START, this);
        playerEventDispatcher.f(AdEvent.AD_BREAK_END, this);
    }

    @Override
    public final void dispatch(T type, Set<BaseListener> listeners, Tag data) {
        boolean allowed = filterTypes.contains(type);
        if (!suppressed || allowed) {
            dispatchFiltered(type, listeners, data);
        }
    }

    public abstract void dispatchFiltered(T type, Set<BaseListener> listeners, Tag data);

    @Override
    public final void onSeek(VersionTag versionTag) {
        // Only version 3 turns suppression on; any other version, such as 2, turns it off again.
        suppressed = versionTag.version == 3;
    }

    @Override
    public final void onItemComplete(RenditionGroupTag renditionGroupTag) {
        // Both a finished item and a selected item clear suppression.
        suppressed = false;
    }

    @Override
    public final void onItemSelect(MediaSequenceTag mediaSequenceTag) {
        suppressed = false;
    }
}
