/*
 * Shows an error message and code from two sources, playback errors and setup errors, and clears
 * them when a new playlist item loads. bindEvents registers this object on setupEvents,
 * errorEvents and playlistEvents. It also resets the values to an empty message and code -1, the
 * same state a new playlist item produces. unbindEvents removes the three registrations.
 */
package app.ui.playback;

import app.events.CaptionListener;
import app.events.FailureListener;
import app.events.PlaylistLoadListener;
import b7.u_2;
import app.events2.PlaylistDispatcher;
import config.PlayerConfig;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SetupEvent;
import hls.tag.PlaylistInfoTag;
import hls.tag.RenditionGroupTag;
import hls.tag.StringIntTag;

public final class ErrorPresenter extends BasePresenter implements FailureListener, PlaylistLoadListener, CaptionListener {
    public u_2<String> errorMessage = new u_2<>();
    public u_2<Integer> errorCode = new u_2<>();
    /**
     * The constructor does not set these three dispatchers; they must be assigned before
     * bindEvents, and release clears them again.
     */
    public com.longtailvideo.jwplayer.h.a.a.j_2 setupEvents;
    public com.longtailvideo.jwplayer.h.a.a.n_2 errorEvents;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;

    public ErrorPresenter(PlaylistDispatcher eventBus) {
        super(eventBus);
    }

    @Override
    public final void onErrorTag(StringIntTag info) {
        // Playback errors carry the code in value and setup errors carry it in number; both paths
        // store the message and show the controls.
        this.errorMessage.k(info.name);
        this.errorCode.k(info.value);
        this.setControlsVisible(Boolean.TRUE);
    }

    @Override
    public final void onPlaylistItem(RenditionGroupTag item) {
        this.setControlsVisible(false);
        // An empty message with code -1 marks the no-error state.
        this.errorMessage.k("");
        this.errorCode.k(-1);
    }

    @Override
    public final void onSetupError(PlaylistInfoTag info) {
        this.errorMessage.k(info.name);
        this.errorCode.k(info.number);
        this.setControlsVisible(Boolean.TRUE);
    }

    @Override
    public final void release() {
        super.release();
        this.errorEvents = null;
        this.playlistEvents = null;
        this.setupEvents = null;
    }

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        this.setupEvents.f(SetupEvent.SETUP_ERROR, this);
        this.errorEvents.f(PlaybackEvent.ERROR, this);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.errorMessage.k("");
        this.errorCode.k(-1);
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.setupEvents.n(SetupEvent.SETUP_ERROR, this);
        this.errorEvents.n(PlaybackEvent.ERROR, this);
        this.playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
    }
}
