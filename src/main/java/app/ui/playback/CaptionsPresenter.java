/*
 * Presents the caption tracks of the current item as a selectable list, keeping only entries of
 * kind CAPTIONS. A loaded list replaces the items and picks the selection by index. A sequence
 * change moves the selection, and a new playlist item or unbinding clears it. Listener
 * registration is layered on the controls binding inherited from the base classes.
 */
package app.ui.playback;

import java.util.ArrayList;
import java.util.List;

import captions.Caption;
import captions.CaptionKind;
import config.PlayerConfig;
import controllers.CaptionsController;
import app.events2.PlaybackDispatcher;
import app.events2.PlaylistDispatcher;
import events.CaptionsEvent;
import events.PlaylistEvent;
import app.events.BeforePlayListener;
import app.events.PlaylistLoadListener;
import app.events.TimeListener;
import observable.ObservableValue;
import player.api.ComponentType;
import hls.tag.DiscontinuitySequenceTag;
import hls.tag.RenditionGroupTag;
import hls.tag.SegmentListTag;
import app.tasks2.PlaybackStateController;

public final class CaptionsPresenter extends ListPresenter<Caption>
        implements TimeListener, BeforePlayListener, PlaylistLoadListener {

    // region Fields

    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public PlaybackDispatcher captionEvents;
    public CaptionsController captionsController;

    // endregion

    // region Release Implementation

    @Override
    public void release() {
        // super.release runs this class's unbindEvents, which dereferences captionEvents and
        // playlistEvents, so these fields may be nulled only afterwards.
        super.release();
        playlistEvents = null;
        captionEvents = null;
        captionsController = null;
    }

    // endregion

    // region Public Implementation

    public CaptionsPresenter(PlaylistDispatcher eventBus, ComponentType state,
            PlaybackStateController controller) {
        super(eventBus, state, controller);
    }

    @Override
    public ObservableValue getHasMultiple() {
        return hasMultiple;
    }

    @Override
    public void onCaptionsLoaded(SegmentListTag captionsEvent) {
        // The event index refers to a position in this filtered list, not in the raw segments.
        // With segments [captions A, other kind B, captions C] and count 1, C is selected.
        List<Caption> captions = new ArrayList<>();
        for (Caption item : captionsEvent.segments) {
            if (item.getKind() == CaptionKind.CAPTIONS) {
                captions.add(item);
            }
        }
        items.k(captions);
        hasMultiple.k(captions.size() > 1);

        int index = captionsEvent.count;
        // An empty list or an index outside the range leaves no selection rather than keeping the
        // previous one.
        boolean exists = captions.size() > 0 && index >= 0 && index < captions.size();
        if (exists) {
            selected.k(captions.get(index));
        } else {
            selected.k(null);
        }
    }

    @Override
    public void onSequenceChanged(DiscontinuitySequenceTag item) {
        final int newIndex = item.sequence;
        List<Caption> captions = items.getValue();
        // Unlike a load, an out-of-range or negative sequence keeps the current selection
        // untouched.
        if (captions != null && newIndex >= 0 && newIndex < captions.size()) {
            Caption currentCaption = items.getValue().get(newIndex);
            selected.k(currentCaption);
        }
    }

    @Override
    public void onPlaylistItemChanged(RenditionGroupTag playlist) {
        items.k(null);
        selected.k(null);
        hasMultiple.k(false);
    }

    @Override
    public void bindEvents(PlayerConfig providerConfig) {
        // The base binding runs first: it hides the controls and installs an empty items list.
        // captionEvents and playlistEvents must be non-null before this call.
        super.bindEvents(providerConfig);
        captionEvents.addListener(CaptionsEvent.CAPTIONS_CHANGED, this);
        captionEvents.addListener(CaptionsEvent.CAPTIONS_LIST, this);
        playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        hasMultiple.k(false);
    }

    @Override
    public void unbindEvents() {
        super.unbindEvents();
        playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        captionEvents.removeListener(CaptionsEvent.CAPTIONS_CHANGED, this);
        captionEvents.removeListener(CaptionsEvent.CAPTIONS_LIST, this);

        // hasMultiple is left as it was here and is reset to false by the next bindEvents.
        items.k(null);
        selected.k(null);
    }

    // endregion
}
