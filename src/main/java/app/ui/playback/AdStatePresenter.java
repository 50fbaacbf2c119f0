/*
 * Tracks three flags around ad breaks and content playback, driven by playlist, ad and play
 * events. The constructor starts with adBreakStarted true and both contentVisible and
 * adPlaybackVisible false. It then registers this object for PLAYLIST_ITEM, AD_BREAK_START,
 * AD_BREAK_END, BEFORE_PLAY and PLAY, and release removes the same five registrations. Each
 * handler overwrites only the flags it touches, so the most recent event decides their state.
 */
package app.ui.playback;

import app.events.ItemSelectListener;
import app.events.PlaybackListener;
import app.events.PlaylistLoadListener;
import app.events.SeekListener;
import app.events.ZoomListener;
import app.events2.PlaylistDispatcher;
import app.javascript.ScriptTrigger;
import b7.u_2;
import events.AdEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import hls.tag.MediaSequenceTag;
import hls.tag.RenditionGroupTag;
import hls.tag.VersionTag;

public final class AdStatePresenter extends BasePresenter implements ItemSelectListener, SeekListener, ZoomListener, PlaybackListener, PlaylistLoadListener {
    public final ScriptTrigger eventBus2;
    public final u_2<Boolean> adBreakStarted;
    public final u_2<Boolean> adPlaybackVisible;
    public final u_2<Boolean> contentVisible;
    public final com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public com.longtailvideo.jwplayer.h.a.a.a_2 adEvents;
    public final com.longtailvideo.jwplayer.h.a.a.n_2 playEvents;

    public AdStatePresenter(PlaylistDispatcher eventBus, ScriptTrigger eventBus2, com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents, com.longtailvideo.jwplayer.h.a.a.a_2 adEvents, com.longtailvideo.jwplayer.h.a.a.n_2 viewEvents) {
        super(eventBus);
        this.eventBus2 = eventBus2;
        this.playlistEvents = playlistEvents;
        this.adEvents = adEvents;
        this.playEvents = viewEvents;
        this.adBreakStarted = new u_2<>();
        // A fresh presenter reports adBreakStarted as true until the first AD_BREAK_END sets it to
        // false.
        this.adBreakStarted.k(true);
        this.setControlsVisible(false);
        this.adPlaybackVisible = new u_2<>(false);
        this.contentVisible = new u_2<>();
        this.contentVisible.k(false);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.adEvents.f(AdEvent.AD_BREAK_START, this);
        this.adEvents.f(AdEvent.AD_BREAK_END, this);
        this.adEvents.f(AdEvent.BEFORE_PLAY, this);
        // viewEvents is the same object kept in playEvents, and release uses playEvents to
        // unregister PLAY.
        viewEvents.f(PlaybackEvent.PLAY, this);
    }

    @Override
    public final void onAdBreakStart(MediaSequenceTag info) {
        // Example sequence: PLAYLIST_ITEM sets adPlaybackVisible true and contentVisible false,
        // and PLAY then clears adPlaybackVisible. AD_BREAK_START sets the three flags to true,
        // false, true, and AD_BREAK_END sets them to false, true, false.
        this.adBreakStarted.k(true);
        this.contentVisible.k(false);
        this.adPlaybackVisible.k(true);
    }

    @Override
    public final void onPlaylistItem(RenditionGroupTag item) {
        this.contentVisible.k(false);
        this.adPlaybackVisible.k(true);
    }

    @Override
    public final void onBeforePlay() {
        this.adPlaybackVisible.k(true);
    }

    @Override
    public final void onAdBreakEnd(VersionTag info) {
        this.adBreakStarted.k(false);
        this.contentVisible.k(true);
        this.adPlaybackVisible.k(false);
    }

    @Override
    public final void onPlay() {
        // Only adPlaybackVisible changes on play; contentVisible keeps whatever value the last
        // playlist item or break end gave it.
        this.adPlaybackVisible.k(false);
    }

    @Override
    public final void release() {
        super.release();
        this.playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        this.adEvents.n(AdEvent.AD_BREAK_START, this);
        this.adEvents.n(AdEvent.AD_BREAK_END, this);
        this.adEvents.n(AdEvent.BEFORE_PLAY, this);
        this.playEvents.n(PlaybackEvent.PLAY, this);
        // adEvents is cleared after unregistering, so a second release throws
        // NullPointerException.
        this.adEvents = null;
    }
}
