/*
 * Turns player, playlist, seek, ad-break, fullscreen and cast events into the LiveValue flags that
 * decide which control-bar buttons and texts show. bindEvents switches the button flags off, reads
 * the settings, mute and uiConfig options from the PlayerConfig (a null option counts as true) and
 * passes this to each dispatcher. unbindEvents undoes that and drops the config, and release nulls
 * the dispatchers, so bind, unbind and release must come in that order. Handlers share plain
 * fields that later handlers read, and visibility is decided by canShowControls and
 * isInteractionBlocked.
 */
package app.ui.playback;

import java.util.Locale;

import hls.tag.AutoplayTag;
import hls.tag.AllowCacheTag;
import tags.LevelGroupTag;
import tags.LevelTag;
import hls.tag.MediaSequenceTag;
import hls.tag.PlaylistInfoTag;
import hls.tag.RenditionGroupTag;
import hls.tag.RenditionListTag;
import hls.tag.StringIntTag;
import hls.tag.TimeOffsetTag;
import hls.tag.VersionTag;

import app.events.ItemSelectListener;
import app.events.SeekListener;
import app.events.GestureListener;
import app.events.AdStartListener;
import app.events.FailureListener;
import app.events.ReleaseListener;
import app.events.WindowListener;
import listeners.PlaybackListener;
import listeners.ReadyListener;
import app.events.PlaylistLoadListener;
import app.events.PlaylistListener;
import app.events.BufferListener;
import app.events.ControlsListener;
import app.events.AudioListener;
import app.events.CaptionListener;
import app.events.LevelsListener;

import app.events2.MediaDispatcher;
import app.events2.PlaylistDispatcher;
import app.events2.CaptionDispatcher;

import app.playlist2.PlaylistController;
import app.tasks2.PlaybackStateController;
import controllers.MenuRegistry;
import app.player.PlayerStateListener;
import state.CastConnectionState;

import player.api.ComponentType;
import player.PlayerState;

import com.jwplayer.playback.PlaybackController;

import app.playlist.PlaylistItem;

import data.LiveValue;

import events.ControlsEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SeekEvent;
import events.AdEvent;
import events.FullscreenEvent;
import events.CastEvent;
import events.SetupEvent;

import config.PlayerConfig;

public final class PlayerControlsViewModel extends SuppressibleViewModel implements
        ItemSelectListener,
        SeekListener,
        GestureListener,
        AdStartListener,
        FailureListener,
        ReleaseListener,
        WindowListener,
        PlaybackListener,
        ReadyListener,
        PlaylistLoadListener,
        PlaylistListener,
        BufferListener,
        ControlsListener,
        AudioListener,
        CaptionListener,
        LevelsListener {

    public PlayerConfig config;

    // Flags
    public boolean playEnabledFlag;
    /**
     * Taken from config.uiConfig.enabled in bindEvents and read only by onPlaybackRestart, which
     * hands it to airplayEnabled.
     */
    public boolean pauseEnabledFlag;

    /**
     * Only resumeOnReady has an initializer, but boolean fields default to false anyway.
     * adBreakActive is set by onSequence and onRenditionChange and cleared by resetPlaybackState;
     * inAdBreak is set on load and completion and consumed once by onPlaybackRestart;
     * resumeOnReady is set by onVersion and cleared by onPlaylistLoaded.
     */
    public boolean adBreakActive, inAdBreak, resumeOnReady = false;
    /**
     * atLiveEdge and behindLive are kept by onTimeOffset and stop later handlers from enabling
     * seeking at the live edge; playlistLoading is set by resetPlaybackState and cleared on
     * restart and fullscreen change.
     */
    public boolean playlistLoading, atLiveEdge, behindLive = false;
    /**
     * playlistSize comes from onRenditionList and enables playlist navigation only above 1;
     * currentIndex comes from onPlaylistItemChanged.
     */
    public int currentIndex, playlistSize = 0;
    public final com.longtailvideo.jwplayer.h.m playerState;

    public final LiveValue<Boolean> playEnabled;
    public final LiveValue<Boolean> pauseEnabled;
    public final LiveValue<Boolean> playlistNavEnabled;
    public final LiveValue<Boolean> seekBackEnabled;
    public final LiveValue<Boolean> seekForwardEnabled;
    public final LiveValue<Boolean> replayEnabled;
    public final LiveValue<Boolean> liveIndicator;
    public final LiveValue<Boolean> muteState;
    public final LiveValue<String> titleText;
    public final LiveValue<Boolean> settingsEnabled;
    public final LiveValue<String> subtitleText;
    public final LiveValue<Boolean> muteEnabled;
    public final LiveValue<Boolean> airplayEnabled;
    public final LiveValue<Boolean> muteButtonState;
    public final LiveValue<Boolean> playlistVisible;

    public MenuRegistry menus;
    public com.longtailvideo.jwplayer.h.y_2 playerCore;
    public final PlaybackController playback;
    public PlaylistController playlistController;

    public com.longtailvideo.jwplayer.h.a.a.n_2 playbackEvents;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public com.longtailvideo.jwplayer.h.a.a.s_2 seekEvents;
    public com.longtailvideo.jwplayer.h.a.a.j_2 readyEvents;
    public com.longtailvideo.jwplayer.h.a.a.a_2 adEvents;
    public CaptionDispatcher fullscreenEvents;
    public final MediaDispatcher castEvents;

    public PlayerControlsViewModel(PlayerStateListener stateListener,
                                   com.longtailvideo.jwplayer.h.y_2 playerCore,
                                   com.jwplayer.b.f_2 playback,
                                   PlaylistController playlistController,
                                   com.longtailvideo.jwplayer.h.a.a.j_2 readyEvents,
                                   PlaylistDispatcher controlsEvents,
                                   com.longtailvideo.jwplayer.h.a.a.n_2 playbackEvents,
                                   com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents,
                                   com.longtailvideo.jwplayer.h.a.a.s_2 seekEvents,
                                   com.longtailvideo.jwplayer.h.a.a.a_2 adEvents,
                                   CaptionDispatcher fullscreenEvents,
                                   MediaDispatcher castEvents,
                                   PlaybackStateController menuController,
                                   PlaybackStateController controlsView,
                                   com.longtailvideo.jwplayer.h.m playerState,
                                   MenuRegistry menuRegistry) {
        // The superclass also receives playerState; this class keeps its own reference for
        // canShowControls and isInteractionBlocked.
        super(controlsEvents, controlsView, stateListener, menuController, playerState);

        this.playerState = playerState;
        // Every LiveValue is created empty here; bindEvents gives most of them their first values.
        this.playEnabled = new LiveValue<>();
        this.pauseEnabled = new LiveValue<>();
        this.playlistNavEnabled = new LiveValue<>();
        this.seekBackEnabled = new LiveValue<>();
        this.seekForwardEnabled = new LiveValue<>();
        this.replayEnabled = new LiveValue<>();
        this.liveIndicator = new LiveValue<>();
        this.muteState = new LiveValue<>();
        this.titleText = new LiveValue<>();
        this.settingsEnabled = new LiveValue<>();
        this.subtitleText = new LiveValue<>();
        this.muteEnabled = new LiveValue<>();
        this.airplayEnabled = new LiveValue<>();
        this.muteButtonState = new LiveValue<>();
        this.playlistVisible = new LiveValue<>();

        this.menus = menuRegistry;
        this.playerCore = playerCore;
        this.playback = playback;
        this.playlistController = playlistController;

        this.playbackEvents = playbackEvents;
        this.playlistEvents = playlistEvents;
        this.seekEvents = seekEvents;
        this.readyEvents = readyEvents;
        this.adEvents = adEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.castEvents = castEvents;
    }

    /*
     * Event binding
     */

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        this.config = config;

        // Hide overlay by default
        playEnabled.k(false);
        pauseEnabled.k(false);
        playlistNavEnabled.k(false);
        seekBackEnabled.k(false);
        replayEnabled.k(false);
        seekForwardEnabled.k(false);
        liveIndicator.k(false);
        muteState.k(false);
        muteButtonState.k(false);
        // Unlike the buttons, the playlist starts visible.
        playlistVisible.k(true);

        readyEvents.f(SetupEvent.READY, this);
        readyEvents.f(SetupEvent.SETUP_ERROR, this);
        playbackEvents.f(PlaybackEvent.ERROR, this);
        playbackEvents.f(PlaybackEvent.PLAY, this);
        playbackEvents.f(PlaybackEvent.PAUSE, this);
        playbackEvents.f(PlaybackEvent.BUFFER, this);
        playlistEvents.f(PlaylistEvent.PLAYLIST_COMPLETE, this);
        playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        playlistEvents.f(PlaylistEvent.PLAYLIST, this);
        seekEvents.f(SeekEvent.SEEKED, this);
        seekEvents.f(SeekEvent.SEEK, this);
        seekEvents.f(SeekEvent.TIME, this);
        adEvents.f(AdEvent.AD_BREAK_START, this);
        adEvents.f(AdEvent.AD_BREAK_END, this);
        fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
        castEvents.addListener(CastEvent.CAST, this);

        titleText.k("");
        subtitleText.k("");
        Boolean settings = config.settingsEnabled;
        // A null option counts as enabled; the same fallback repeats in onFullscreenChanged,
        // onPlaybackRestart and onAutoplay.
        settingsEnabled.k(settings != null ? settings : true);
        Boolean mute = config.muteEnabled;
        muteEnabled.k(mute != null ? mute : true);
        pauseEnabledFlag = config.uiConfig.enabled;
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        readyEvents.n(SetupEvent.SETUP_ERROR, this);
        readyEvents.n(SetupEvent.READY, this);
        playbackEvents.n(PlaybackEvent.PLAY, this);
        playbackEvents.n(PlaybackEvent.PAUSE, this);
        playbackEvents.n(PlaybackEvent.ERROR, this);
        playbackEvents.n(PlaybackEvent.BUFFER, this);
        playlistEvents.n(PlaylistEvent.PLAYLIST_COMPLETE, this);
        playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        playlistEvents.n(PlaylistEvent.PLAYLIST, this);
        seekEvents.n(SeekEvent.SEEK, this);
        seekEvents.n(SeekEvent.SEEKED, this);
        seekEvents.n(SeekEvent.TIME, this);
        adEvents.n(AdEvent.AD_BREAK_START, this);
        adEvents.n(AdEvent.AD_BREAK_END, this);
        fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
        castEvents.removeListener(CastEvent.CAST, this);
        // Handlers that read config (onFullscreenChanged, onPlaybackRestart, onAutoplay) throw
        // NullPointerException if they run after this.
        this.config = null;
    }

    @Override
    public final void release() {
        super.release();
        // castEvents is final and stays set; the others are nulled, so unbindEvents, which uses
        // them, must run first.
        playerCore = null;
        playlistController = null;

        playbackEvents = null;
        playlistEvents = null;
        seekEvents = null;
        readyEvents = null;
        adEvents = null;
        fullscreenEvents = null;

        menus = null;
    }

    /**
     * Used on ad-related tags: every button and the playlist go off and visibility is recomputed;
     * muteState, settingsEnabled and muteEnabled keep their values.
     */
    public final void resetStates() {
        this.setControlsVisible(this.canShowControls());
        this.playlistNavEnabled.k(false);
        this.seekBackEnabled.k(false);
        this.seekForwardEnabled.k(false);
        this.replayEnabled.k(false);
        this.liveIndicator.k(false);
        this.playEnabled.k(false);
        this.pauseEnabled.k(false);
        this.airplayEnabled.k(false);
        this.playlistVisible.k(false);
    }

    public final boolean canShowControls() {
        // Controls may show only in the BUFFERING, ERROR, PAUSED or COMPLETE state or when
        // playerState.G is set, and never while interaction is blocked.
        return ((playerState.b == PlayerState.BUFFERING || playerState.b == PlayerState.ERROR || playerState.G || playerState.b == PlayerState.PAUSED || playerState.b == PlayerState.COMPLETE) && !isInteractionBlocked());
    }

    public final boolean isInteractionBlocked() {
        // suppressed comes from the superclass and is changed here by onEnabledChanged,
        // resetPlaybackState and onPlaylistItemChanged.
        return playerState.o || suppressed;
    }

    public final LiveValue getCastState() {
        // The casting menu is looked up by ComponentType on each call; without one, a new
        // DISCONNECTED LiveValue is returned that this class does not keep.
        CastPresenter castPlugin = (CastPresenter) menus.items.byType.get(ComponentType.CASTING_MENU);
        if (castPlugin != null) {
            return castPlugin.connectionState;
        }
        return new LiveValue<>(CastConnectionState.DISCONNECTED);
    }

    @Override
    public final void onRenditionList(RenditionListTag tag) {
        playlistSize = tag.renditions.size();
    }

    public final LiveValue getCastDeviceName() {
        // Same lookup as getCastState, with an empty name as the fallback.
        CastPresenter castPlugin = (CastPresenter) menus.items.byType.get(ComponentType.CASTING_MENU);
        if (castPlugin != null) {
            return castPlugin.deviceName;
        }
        return new LiveValue<>("");
    }

    @Override
    public final void onFullscreenChanged() {
        // Shows only the replay button, with visibility depending only on interaction being
        // unblocked; reads this.config, so bindEvents must have run.
        playlistLoading = false;
        setControlsVisible(!isInteractionBlocked());
        replayEnabled.k(true);
        playEnabled.k(false);
        pauseEnabled.k(false);
        playlistNavEnabled.k(false);
        seekBackEnabled.k(false);
        seekForwardEnabled.k(false);
        liveIndicator.k(false);
        Boolean settings = this.config.settingsEnabled;
        this.settingsEnabled.k(settings != null ? settings : true);
        Boolean mute = this.config.muteEnabled;
        this.muteEnabled.k(mute != null ? mute : true);
        playlistVisible.k(false);
    }

    public final void playFromInteraction() {
        ((com.jwplayer.b.f_2) playback).a.G("playerInstance.play({'reason':'" + "interaction".toLowerCase(Locale.US) + "'});");
        stopController();
    }

    /**
     * Completion state: only play is shown, settings, mute and AirPlay go off, and inAdBreak is
     * set so the next onPlaybackRestart shows controls and calls stopController once.
     */
    public final void resetPlaybackState() {
        adBreakActive = false;
        suppressed = false;
        playlistLoading = true;
        inAdBreak = true;
        playEnabled.k(true);
        pauseEnabled.k(false);
        replayEnabled.k(false);
        liveIndicator.k(false);
        playlistNavEnabled.k(false);
        seekBackEnabled.k(false);
        seekForwardEnabled.k(false);
        playlistVisible.k(true);
        settingsEnabled.k(false);
        muteEnabled.k(false);
        airplayEnabled.k(false);
        setControlsVisible(true);
    }

    @Override
    public final void onStringInt(StringIntTag tag) {
        // Controls are forced visible only when playerCore.s() is false; onPlaylistInfo mirrors
        // this with false.
        if (!playerCore.s()) {
            setControlsVisible(true);
        }
    }

    @Override
    public final void onRenditionChange(LevelTag event) {
        adBreakActive = true;
        resetStates();
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        // Acts only on a change, so a repeated value does not recompute visibility.
        if (suppressed != enabled) {
            suppressed = enabled;
            this.setControlsVisible(this.canShowControls());
        }
    }

    @Override
    public final void onPlaylistLoaded(LevelGroupTag tag) {
        resumeOnReady = false;
        inAdBreak = true;
    }

    @Override
    public final void onPlaylistItemChanged(RenditionGroupTag tag) {
        PlaylistItem item = tag.rendition;
        String title = item.title != null ? item.title : "";
        String subTitle = item.description != null ? item.description : "";

        titleText.k(title);
        subtitleText.k(subTitle);
        currentIndex = tag.index;
        // suppressed is cleared without a call to setControlsVisible.
        suppressed = false;
    }

    @Override
    public final void onPlaybackComplete() {
        resetPlaybackState();
    }

    @Override
    public final void onAllowCache(AllowCacheTag allowCache) {
        // replayEnabled is read before it is reset below. Example: with replay showing, seek back
        // and forward go off; otherwise they go on.
        Boolean replayValue = this.replayEnabled.d();
        boolean replayShown = replayValue != null ? replayValue : false;
        playlistNavEnabled.k(playlistSize > 1);
        seekBackEnabled.k(!replayShown);
        seekForwardEnabled.k(!replayShown);
        replayEnabled.k(false);
        playEnabled.k(false);
        pauseEnabled.k(false);
        // liveIndicator defaults on; when allowCache.allowed is false, play is shown and
        // liveIndicator goes off instead.
        liveIndicator.k(true);

        if (!allowCache.allowed) {
            playEnabled.k(true);
            pauseEnabled.k(false);
            liveIndicator.k(false);
        }

        setControlsVisible(canShowControls());
    }

    @Override
    public final void onPlaybackRestart() {
        playlistLoading = false;
        playlistVisible.k(false);
        playEnabled.k(false);
        pauseEnabled.k(true);

        // Seek buttons are only switched on here, never off, so at the live edge they keep the
        // false set by onTimeOffset.
        if (!atLiveEdge) {
            seekBackEnabled.k(true);
            seekForwardEnabled.k(true);
        }

        liveIndicator.k(false);
        replayEnabled.k(false);
        playlistNavEnabled.k(playlistSize > 1);
        Boolean settings = config.settingsEnabled;
        // Settings and mute also require playerCore.n() to be false.
        settingsEnabled.k((settings != null ? settings : true) && !playerCore.n());
        Boolean mute = config.muteEnabled;
        muteEnabled.k((mute != null ? mute : true) && !playerCore.n());
        airplayEnabled.k(pauseEnabledFlag);
        // inAdBreak lets this branch run once after a load or completion; stopController is called
        // only then.
        if (inAdBreak) {
            inAdBreak = false;
            setControlsVisible(!isInteractionBlocked());
            stopController();
        }
    }

    @Override
    public final void onVersion(VersionTag tag) {
        // resumeOnReady stays true until onPlaylistLoaded, and onBuffering keeps controls hidden
        // meanwhile.
        resumeOnReady = true;
        this.playlistVisible.k(false);
        this.setControlsVisible(false);
    }

    @Override
    public final void onPlaylistInfo(PlaylistInfoTag tag) {
        if (!playerCore.s()) {
            setControlsVisible(false);
        }
    }

    @Override
    public final void onTimeOffset(TimeOffsetTag tag) {
        double offset = tag.offset;
        // An offset of -1 is handled as the live edge and anything lower as behind it; a repeat of
        // the current state returns early. Trace: -30 sets behindLive and enables both seek
        // buttons; a following -25 returns at once; -1 then clears behindLive, sets atLiveEdge and
        // disables both; 0 or more clears both flags and leaves the buttons as they are.
        if ((offset == -1D && atLiveEdge) || (offset < -1D && behindLive)) {
            return;
        }

        LiveValue<Boolean> seekForward = seekForwardEnabled;
        LiveValue<Boolean> seekBack = seekBackEnabled;

        if (offset < -1D) {
            behindLive = true;
            seekBack.k(true);
            seekForward.k(true);
        } else {
            behindLive = false;
        }

        if (tag.offset == -1D) {
            atLiveEdge = true;
            seekBack.k(false);
            seekForward.k(false);
            return;
        }
        atLiveEdge = false;
    }

    @Override
    public final void onAutoplay(AutoplayTag tag) {
        muteButtonState.k(tag.autoplay);
        // muteButtonState and muteState both take tag.autoplay.
        muteState.k(tag.autoplay);
        Boolean settings = config.settingsEnabled;
        // Settings and mute stay off while adBreakActive is true.
        settingsEnabled.k((settings != null ? settings : true) && !adBreakActive);
        Boolean mute = config.muteEnabled;
        muteEnabled.k((mute != null ? mute : true) && !adBreakActive);
    }

    @Override
    public final void onSequence(MediaSequenceTag tag) {
        // Same as onRenditionChange: marks an ad break and clears all buttons.
        adBreakActive = true;
        resetStates();
    }

    @Override
    public final void onPlaybackPause() {
        // Shows play instead of pause and enables seeking unless at the live edge.
        setControlsVisible(!isInteractionBlocked());
        playEnabled.k(true);
        pauseEnabled.k(false);
        liveIndicator.k(false);
        replayEnabled.k(false);
        playlistNavEnabled.k(playlistSize > 1);

        if (!atLiveEdge) {
            seekBackEnabled.k(true);
            seekForwardEnabled.k(true);
        }
    }

    @Override
    public final void onBuffering() {
        // Controls stay hidden while resumeOnReady is set, even when interaction is allowed.
        setControlsVisible(!isInteractionBlocked() && !resumeOnReady);
        replayEnabled.k(false);
        playEnabled.k(false);
        pauseEnabled.k(false);
        liveIndicator.k(true);
    }
}
