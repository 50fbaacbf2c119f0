/*
 * View model behind the playback controls. In bindEvents it registers itself with many event
 * sources and seeds its MutableValue fields from the config. Afterwards each event handler updates
 * those values and often calls setControlsVisible. Duration, position, stream type and live-edge
 * state all go through updateTime. currentPlaylistIndex, playlistSize and isAutoAdvance together
 * decide hasNextItem in updateNextEnabled. The order of calls is bindEvents before events arrive,
 * then unbindEvents, and release last, because release nulls most of the dispatchers that
 * unbindEvents needs.
 */
package app.ui.playback;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.n_2;

import java.util.ArrayList;
import java.util.List;

import api.PlaybackApi;
import api.PlaylistItemConfig;
import app.events.AdStartListener;
import app.events.AudioListener;
import app.events.BeforePlayListener;
import app.events.BufferListener;
import app.events.CaptionListener;
import app.events.ControlsListener;
import app.events.DurationListener;
import app.events.ErrorListener;
import app.events.FailureListener;
import app.events.ItemSelectListener;
import app.events.LevelsListener;
import app.events.PlaybackListener;
import app.events.PlaylistChangeListener;
import app.events.PlaylistListener;
import app.events.PlaylistLoadListener;
import app.events.ReadyListener;
import app.events.ReleaseListener;
import app.events.RenderListener;
import app.events.SeekListener;
import app.events.TimeListener;
import app.events.WindowListener;
import app.events2.CaptionDispatcher;
import app.events2.ControlDispatcher;
import app.events2.PlaybackDispatcher;
import app.events2.PlaylistDispatcher;
import app.events2.TrackDispatcher;
import app.javascript.ScriptTrigger;
import app.player.PlayerStateListener;
import app.player.StreamType;
import app.player.events.PlayerEventType;
import app.player.events.SeekRangeEvent;
import app.player.events.SeekRangeListener;
import app.playlist.PlaylistItem;
import app.related.RelatedPlaylist;
import app.related.events.CurrentEntry;
import model.lists.EntryList;
import app.tasks2.MediaSource2;
import app.tasks2.MenuStateStore;
import app.tasks2.PathParser;
import app.tasks2.PlaybackStateController;
import app.tasks2.SettingsMenuController;
import app.tasks2.VisibilityTask;
import cues.CuePoint;
import events.AdEvent;
import events.BufferEvent;
import events.CaptionsEvent;
import events.FullscreenEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SeekEvent;
import events.SetupEvent;
import events.VolumeEvent;
import filters.StateFilter;
import hls.tag.AutoplayTag;
import hls.tag.BandwidthFlagTag;
import hls.tag.DiscontinuitySequenceTag;
import hls.tag.DurationTag;
import hls.tag.FailureTag;
import hls.tag.MediaSequenceTag;
import hls.tag.PlaylistInfoTag;
import hls.tag.ProgressTag;
import hls.tag.RenditionGroupTag;
import hls.tag.SegmentListTag;
import hls.tag.StringIntTag;
import hls.tag.TargetDurationTag;
import hls.tag.TimeOffsetTag;
import hls.tag.TimeRangeTag;
import hls.tag.VersionTag;
import livedata.MutableValue;
import media.thumbnail.ThumbnailManager;
import player.api.ComponentType;
import player.api.Player;
import player.api.PlayerState;
import range.SeekRange;
import setup.PlayerConfig;
import setup.UiConfig;
import tracks.Caption;
import tracks.CaptionKind;
import web.bridge.ItemsListener;

/**
 * One instance implements all these listener interfaces, so the same object is registered with
 * every dispatcher in bindEvents and removed from each in unbindEvents.
 */
public final class PlaybackViewModel extends SuppressibleViewModel implements SeekRangeListener, Player.PlayerListener, ItemSelectListener, SeekListener,
        ErrorListener, AdStartListener, TimeListener, BeforePlayListener, FailureListener, RenderListener, ReleaseListener, DurationListener,
        WindowListener, PlaybackListener, PlaylistChangeListener, ReadyListener, PlaylistLoadListener, PlaylistListener, BufferListener,
        ControlsListener, AudioListener, CaptionListener, LevelsListener, ItemsListener, RelatedPlaylist.RelatedListener {
    public final MutableValue<Double> position;
    public final MutableValue<Double> duration;
    public final MutableValue<Boolean> isLive;
    public final MutableValue<Boolean> hasCaptions;
    public final MutableValue<Boolean> hasAdBreaks;
    public final MutableValue<Boolean> isControlsHidden;
    public final MutableValue<Boolean> isLiveBadge;
    public final MutableValue<Boolean> isDvr;
    public final MutableValue<StreamType> streamType;
    public final MutableValue<Boolean> isAtLiveEdge;
    public final MutableValue<Boolean> hasPlaylist;
    public final MutableValue<Boolean> isAdPlaying;
    public final MutableValue<Boolean> isAdBreakActive;
    public final MutableValue<Boolean> isControlBarHidden;
    public final MutableValue<Boolean> hasNextItem;
    public final MutableValue<Boolean> isAutoAdvance;
    /**
     * Derived in onBufferProgress as the absolute value of index * end / 100, truncated to an int.
     */
    public final MutableValue<Integer> bufferPercentage;
    public final MutableValue<List<CuePoint>> thumbnailCues;
    /**
     * Set to 101 on every playlist item change and to 103 when that item has a caption of kind
     * THUMBNAILS.
     */
    public final MutableValue<Integer> thumbnailState;
    public final MutableValue<Bitmap> thumbnail;
    public final MutableValue<List<Caption>> tracks;
    public final MutableValue<Double> playbackRate;
    /**
     * updateTime compares position against the liveEdgeOffset of this range; while it is unset, 30
     * is used instead.
     */
    public final MutableValue<SeekRange> seekRange;
    public final MutableValue<Boolean> isLoading;
    public final MutableValue<Boolean> isUnsupported;
    public final MutableValue<String> title;
    public final MutableValue<String> description;
    /**
     * Only used by bindEvents when it is called from a thread other than the main looper's.
     */
    public final Handler handler;
    public final ControlsPresenter mainThreadDispatcher;
    public final MenuStateStore menuState;
    public final SettingsMenuController settingsMenu;
    public final PlaybackApi settings;
    public final PathParser captionsState;
    public final ThumbnailManager playerConfig;
    public final com.longtailvideo.jwplayer.h.m playerState;
    /**
     * Filled from ad-break sequence numbers and from the caption count; hasAdBreaks is derived
     * from whether it is above zero.
     */
    public int currentAdIndex;
    /**
     * Together with playlistSize, decides in updateNextEnabled whether a next item exists.
     */
    public int currentPlaylistIndex;
    public boolean isProgressHidden;
    public boolean isSettingsHidden;
    /**
     * Set by onComplete and onPlaylistAdvance. While it is set, onControlsRestore keeps the
     * controls hidden. onPlaybackRestart clears it once and shows the controls again.
     */
    public boolean isPendingReplay;
    /**
     * Set after requestCues runs its script; cleared by onPlaylistLoaded, onStringInt and
     * onComplete.
     */
    public boolean isWaitingForCues;
    public int playlistSize;
    public Player playerAdapter;
    public com.longtailvideo.jwplayer.h.y_2 player;
    public PlaylistItemConfig playlistItemConfig;
    public com.longtailvideo.jwplayer.h.a.a.n_2 playbackEvents;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public TrackDispatcher muteEvents;
    public final CaptionDispatcher fullscreenEvents;
    public com.longtailvideo.jwplayer.h.a.a.s_2 seekEvents;
    public PlaybackDispatcher captionsEvents;
    public ControlDispatcher bufferEvents;
    public com.longtailvideo.jwplayer.h.a.a.j_2 setupEvents;
    public final ScriptTrigger dispatcher;
    public com.longtailvideo.jwplayer.h.a.a.a_2 adEvents;
    public com.longtailvideo.jwplayer.h.a.a.k_2 seekRangeEvents;
    public RelatedPlaylist playerManager;

    public PlaybackViewModel(Handler container, PlayerStateListener stateListener, com.longtailvideo.jwplayer.h.y_2 core, com.jwplayer.b.f_2 playerApi, RelatedPlaylist manager, com.longtailvideo.jwplayer.h.a.a.j_2 setupEvents, com.longtailvideo.jwplayer.h.a.a.n_2 playbackEvents, com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents, TrackDispatcher muteEvents, CaptionDispatcher fullscreenEvents, com.longtailvideo.jwplayer.h.a.a.s_2 seekEvents, PlaybackDispatcher captionsEvents, ControlDispatcher bufferEvents, PlaylistDispatcher eventListener, ScriptTrigger dispatcher, com.longtailvideo.jwplayer.h.a.a.a_2 adEvents, MenuStateStore menuState, SettingsMenuController settingsMenu, ControlsPresenter mainThreadDispatcher, PlaybackStateController presenter, PlaybackStateController controlStateController, ThumbnailManager config, com.longtailvideo.jwplayer.h.a.a.k_2 seekRangeEvents, com.longtailvideo.jwplayer.h.m playerState, PathParser captionsState, PlaylistItemConfig playlistItemConfig, StateFilter allowedStates) {
        // Only the base class receives the playerState argument; this class takes its own player
        // state from core.i.
        super(eventListener, controlStateController, stateListener, presenter, playerState);
        this.isPendingReplay = false;
        this.currentPlaylistIndex = 0;
        this.playlistSize = 0;
        this.currentAdIndex = 0;
        this.isWaitingForCues = false;
        this.playbackEvents = playbackEvents;
        this.playlistEvents = playlistEvents;
        this.muteEvents = muteEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.seekEvents = seekEvents;
        this.captionsEvents = captionsEvents;
        this.bufferEvents = bufferEvents;
        this.setupEvents = setupEvents;
        this.dispatcher = dispatcher;
        this.adEvents = adEvents;
        this.player = core;
        this.playerState = core.i;
        this.settings = playerApi;
        this.playerManager = manager;
        this.menuState = menuState;
        this.settingsMenu = settingsMenu;
        this.mainThreadDispatcher = mainThreadDispatcher;
        this.handler = container;
        this.playerConfig = config;
        this.seekRangeEvents = seekRangeEvents;
        this.captionsState = captionsState;
        this.playlistItemConfig = playlistItemConfig;
        // Each value is created with no constructor argument; bindEvents supplies the starting
        // values for most of them.
        this.position = new MutableValue<>();
        this.duration = new MutableValue<>();
        this.isLive = new MutableValue<>();
        this.hasCaptions = new MutableValue<>();
        this.hasAdBreaks = new MutableValue<>();
        this.isControlsHidden = new MutableValue<>();
        this.isLiveBadge = new MutableValue<>();
        this.isDvr = new MutableValue<>();
        this.streamType = new MutableValue<>();
        this.isAtLiveEdge = new MutableValue<>();
        this.hasPlaylist = new MutableValue<>();
        this.isAdPlaying = new MutableValue<>();
        this.isAdBreakActive = new MutableValue<>();
        this.isControlBarHidden = new MutableValue<>();
        this.hasNextItem = new MutableValue<>();
        this.isAutoAdvance = new MutableValue<>();
        this.bufferPercentage = new MutableValue<>();
        this.thumbnailCues = new MutableValue<>();
        this.thumbnailState = new MutableValue<>();
        this.thumbnail = new MutableValue<>();
        this.tracks = new MutableValue<>();
        this.playbackRate = new MutableValue<>();
        this.seekRange = new MutableValue<>();
        this.isLoading = new MutableValue<>();
        this.isUnsupported = new MutableValue<>();
        this.title = new MutableValue<>();
        this.description = new MutableValue<>();
    }

    @Override
    public final void release() {
        // After the base release, the event sources, player, item config and related-playlist
        // manager are nulled. fullscreenEvents is final and stays set. Handlers that use player
        // and unbindEvents would then throw a NullPointerException, so release must come last.
        super.release();
        this.playbackEvents = null;
        this.playlistEvents = null;
        this.muteEvents = null;
        this.seekEvents = null;
        this.captionsEvents = null;
        this.bufferEvents = null;
        this.setupEvents = null;
        this.adEvents = null;
        this.seekRangeEvents = null;
        this.player = null;
        this.playlistItemConfig = null;
        this.playerManager = null;
    }

    public final void updateTime(double position, double duration) {
        n_2<StreamType> streamType = this.streamType;
        n_2<Boolean> isDvr = this.isDvr;
        n_2<Boolean> isLiveBadge = this.isLiveBadge;
        // The stream type comes from duration alone. Exactly -1 is LIVE, with the live badge on
        // and DVR off. Anything below -1 is DVR. Every other value, including 0, is VOD.
        if (duration == -1.0) {
            isLiveBadge.k(true);
            isDvr.k(false);
            streamType.k(StreamType.LIVE);
        } else if (duration < -1.0) {
            isDvr.k(true);
            isLiveBadge.k(false);
            streamType.k(StreamType.DVR);
        } else {
            streamType.k(StreamType.VOD);
            isLiveBadge.k(false);
            isDvr.k(false);
        }
        this.duration.k(duration);

        SeekRange livePoint = seekRange.d();
        // With no seek range received yet, a fixed offset of 30 is the live-edge threshold.
        long livePointValue = (livePoint != null ? livePoint.liveEdgeOffset : 30);
        // A negative position counts back from the absolute duration: position -20 with duration
        // -120 becomes 100.
        if (position < 0) {
            position += Math.abs(duration);
        }

        this.position.k(position);
        // Live streams are always at the live edge; otherwise position must reach the offset. In
        // the example, 100 >= 30 gives true.
        this.isAtLiveEdge.k(duration == -1.0 || position >= livePointValue);
    }

    public final void closeSettingsMenuIfOpen() {
        // Only acts when a settings-menu presenter is registered and its controlsVisible is true;
        // an unset value counts as closed.
        BasePresenter presenter = this.settingsMenu.mediaSource.presenters.get(ComponentType.SETTINGS_MENU);
        boolean isControlsVisible = false;
        if (presenter != null) {
            Boolean isVisible = presenter.controlsVisible.d();
            isControlsVisible = isVisible != null ? isVisible : false;
            if (isControlsVisible) {
                MediaSource2 menu = this.settingsMenu.mediaSource;
                BasePresenter settingsPresenter = menu.presenters.get(ComponentType.SETTINGS_MENU);
                // The hide is not done here; a VisibilityTask carrying false is posted through the
                // menu's handler instead.
                menu.handler.post(new VisibilityTask(settingsPresenter, false));
            }
        }
    }

    public final void updateNextEnabled() {
        // With 5 items, index 2 gives 2 < 4, true, and index 4 gives false. Index 0 with
        // playlistSize 0 gives 0 < -1, false.
        boolean isNotLastItem = this.currentPlaylistIndex < this.playlistSize - 1;
        Boolean next = this.isAutoAdvance.d();
        // An unset isAutoAdvance counts as false, so next stays disabled until auto-advance is
        // known to be on.
        Boolean isNextEnabled = (next != null ? next : false) && isNotLastItem;
        this.hasNextItem.k(isNextEnabled);
    }

    public final boolean isControlsHidden() {
        com.longtailvideo.jwplayer.h.m playerState = this.playerState;
        // True when playerState.o is true or this model is suppressed; most handlers pass the
        // negation of this to setControlsVisible.
        return playerState.o || this.suppressed;
    }

    @Override
    public final void onPlaylistLoaded(PlaylistInfoTag event) {
        this.isWaitingForCues = false;
        // The rendition count becomes playlistSize for updateNextEnabled. hasPlaylist is true only
        // for more than one rendition, so a single-item list gives false.
        this.playlistSize = event.renditions.size();
        if (event.renditions.size() > 1) {
            this.hasPlaylist.k(true);
        } else {
            this.hasPlaylist.k(false);
        }
    }

    @Override
    public final void onUserActivity() {
        setControlsVisible(!isControlsHidden());
    }

    @Override
    public final void onTimeUpdate(DurationTag event) {
        // The event's duration is passed to updateTime as the position, and the stored duration as
        // the duration. The stored duration is 0 when unset, and 0 makes updateTime choose VOD.
        Double value = duration.d();
        double dur = value != null ? value : 0.0;
        updateTime(event.duration, dur);
        // Counterpart of onPlaybackError: isUnsupported is cleared here and set there, in both
        // cases only when player.s() returns false.
        if (!this.player.s()) {
            isUnsupported.k(false);
        }
        setControlsVisible(true);
    }

    @Override
    public final void onListChanged(EntryList event) {
        // Only ever turns hasPlaylist on; a null item list leaves the current value unchanged.
        if (event.items != null) {
            hasPlaylist.k(true);
        }
    }

    @Override
    public final void onStringInt(StringIntTag event) {
        isWaitingForCues = false;
        // The visibility is computed before owner.setSuppressed(true) runs. onPlaybackFailure
        // repeats the same three steps without touching isWaitingForCues.
        setControlsVisible(!isControlsHidden());
        this.owner.setSuppressed(true);
        this.isLoading.k(true);
    }

    @Override
    public final void onPlaybackRateChanged(TargetDurationTag event) {
        playbackRate.k(event.duration);
    }

    @Override
    public final void onEnabledChanged(boolean shouldPreviousBeEnabled) {
        // Returns early when suppressed already equals the argument, so a repeated value does not
        // recompute visibility.
        if (this.suppressed == shouldPreviousBeEnabled) {
            return;
        }
        this.suppressed = shouldPreviousBeEnabled;
        com.longtailvideo.jwplayer.h.m playerState = this.playerState;
        final int errorFlag = playerState.b == PlayerState.ERROR ? 1 : 0;
        final int completeFlag = playerState.b == PlayerState.COMPLETE ? 1 : 0;
        // The controls show when player.n() is true, when the state is ERROR, PAUSED, BUFFERING or
        // COMPLETE, or when playerState.G is true. They also need isControlsHidden() to be false.
        // Because suppressed was just assigned, a true argument always hides the controls.
        setControlsVisible((this.player.n() || errorFlag != 0 || (playerState.b) == PlayerState.PAUSED || (playerState.b) == PlayerState.BUFFERING || playerState.G || completeFlag != 0) && !isControlsHidden());
    }

    @Override
    public final void onControlsRefresh(MediaSequenceTag event) {
        setControlsVisible(!isControlsHidden());
    }

    @Override
    public final void onAdBreakCountChanged(DiscontinuitySequenceTag event) {
        this.currentAdIndex = event.sequence;
        // A sequence number of 0 or below gives false.
        hasAdBreaks.k(this.currentAdIndex > 0);
    }

    @Override
    public final void onPlaylistItemChanged(RenditionGroupTag event) {
        // 103 is used when the item has a thumbnails caption and 101 is the starting state; the
        // thumbnail cues start as an empty list for each new item.
        Integer thumbnailsState = 103;
        final Double zero = 0.0;
        List<CuePoint> list = new ArrayList<>();
        thumbnailCues.k(list);
        PlaylistItem playlistItem = event.rendition;
        // Duration and position are reset to 0 only when the index actually changes, so selecting
        // the same item again keeps them.
        if (this.currentPlaylistIndex != event.index) {
            duration.k(zero);
            position.k(zero);
        }
        this.currentPlaylistIndex = event.index;
        final Integer initialState = 101;
        this.thumbnailState.k(initialState);
        List<Caption> captions = playlistItem.getCaptions();
        final CaptionKind thumbnails = CaptionKind.THUMBNAILS;
        if (captions != null) {
            // Any single THUMBNAILS caption is enough for state 103; with no captions, or a null
            // list, the state stays 101.
            for (Caption caption : captions) {
                if (caption.getKind().equals(thumbnails)) {
                    thumbnailState.k(thumbnailsState);
                }
            }
        }

        // Track list and playback rate are cleared to null, and the caption, controls-hidden and
        // loading flags are set to false until later events set them again.
        this.tracks.k(null);
        final Boolean disabled = false;
        this.hasCaptions.k(disabled);
        this.isControlsHidden.k(disabled);
        this.isLoading.k(disabled);
        this.playbackRate.k(null);
        List<Caption> currentCaptions = playlistItem.getCaptions();
        if (currentCaptions != null) {
            for (Caption caption : currentCaptions) {
                if (caption.getKind() == thumbnails) {
                    this.thumbnailState.k(thumbnailsState);
                }
            }
        }

        // title comes from title and description from description. A null becomes "".
        String title = playlistItem.title;
        if (title == null) {
            title = "";
        }

        String description = playlistItem.description;
        if (description == null) {
            description = "";
        }

        this.title.k(title);
        this.description.k(description);
    }

    @Override
    public final void onComplete() {
        // Marks a replay as pending: onControlsRestore keeps the controls hidden while it is set,
        // and the next onPlaybackRestart shows them again.
        this.isPendingReplay = true;
        this.isWaitingForCues = false;
        setControlsVisible(Boolean.FALSE);
    }

    @Override
    public final void onDisplayModeChanged(BandwidthFlagTag event) {
        isLive.k(event.enabled);
    }

    @Override
    public final void onItems(List<CuePoint> thumbnailCuePoints) {
        // Percentages are resolved against the stored duration; while it is unset, every
        // percentage maps to 0.
        Double length = duration.d();
        if (length == null) {
            length = 0.0;
        }

        // Cues are rewritten in a copy, so the caller's list and its CuePoint objects stay
        // unchanged.
        List<CuePoint> thumbnailCuePoints2 = new ArrayList<>(thumbnailCuePoints);
        int i = 0;
        for (int j = thumbnailCuePoints2.size(); i < j; ++i) {
            CuePoint thumbnailCuePoint = thumbnailCuePoints2.get(i);
            String startTimeString = thumbnailCuePoint.begin;
            String endTimeString = thumbnailCuePoint.end;
            // Only a begin containing % triggers a rewrite. "25%" with duration 200 gives 25 * 200
            // / 100 = 50.0. A begin without % keeps its cue as it is, even if the end has a
            // percentage. A text that is not a number after the % is removed makes parseDouble
            // throw.
            if (startTimeString.contains("%")) {
                String startTimeString2 = thumbnailCuePoint.begin.replace("%", "");
                double startTime = Double.parseDouble(startTimeString2) * length / 100.0;
                String endTimeString2 = null;
                // A null end stays null, and an end without % is kept verbatim. An end of "50%"
                // with duration 200 becomes "100.0".
                if (endTimeString != null) {
                    endTimeString2 = endTimeString;
                    if (endTimeString.contains("%")) {
                        endTimeString2 = String.valueOf(Double.parseDouble(endTimeString.replace("%", "")) * length / 100.0);
                    }
                }

                thumbnailCuePoints2.set(i, new CuePoint(String.valueOf(startTime), endTimeString2, thumbnailCuePoint.text, thumbnailCuePoint.cueType));
            }
        }

        this.thumbnailCues.k(thumbnailCuePoints2);
    }

    @Override
    public final void onPlayerChanged(Player adapter) {
        this.playerAdapter = adapter;
    }

    @Override
    public final void onPlaybackRestart() {
        // Suppression follows player.n() on every restart, and next-enabled is recomputed.
        this.owner.setSuppressed(this.player.n());
        this.updateNextEnabled();
        // A pending replay is consumed once: the flag is cleared before the controls are shown, so
        // later restarts skip this step.
        if (this.isPendingReplay) {
            this.isPendingReplay = false;
            this.setControlsVisible(!this.isControlsHidden());
        }

    }

    @Override
    public final void onCurrentChanged(CurrentEntry event) {
        if ((PlaylistItem) event.item != null) {
            this.hasPlaylist.k(true);
        }

    }

    @Override
    public final void onCaptionsLoaded(SegmentListTag event) {
        this.tracks.k(event.segments);
        // currentAdIndex takes the event's count even when it stays below two segments.
        this.currentAdIndex = event.count;
        // Captions count as available only from two segments up, so one segment gives false. Only
        // in that branch is hasAdBreaks refreshed from the count.
        if (event.segments.size() >= 2) {
            this.hasCaptions.k(true);
            this.hasAdBreaks.k(this.currentAdIndex > 0);
        } else {
            hasCaptions.k(false);
        }

    }

    @Override
    public final void onPlaylistAdvance(VersionTag event) {
        this.isPendingReplay = true;
    }

    @Override
    public final void onPlaybackError(TimeOffsetTag event) {
        if (!this.player.s()) {
            this.isUnsupported.k(true);
        }
    }

    @Override
    public final void onLiveEdgeChanged(TimeRangeTag event) {
        // The event's start becomes the position and its end the duration, so an end of -1 marks a
        // live stream.
        updateTime(event.start, event.end);
    }

    @Override
    public final void onSeekRange(SeekRangeEvent event) {
        this.seekRange.k(event.seekRange);
    }

    @Override
    public final void requestCues() {
        // The cues are not returned from this call. A JavaScript string that calls
        // WebResultHandler.getCues with the player's cues is passed to player.G, and
        // isWaitingForCues records that a reply is outstanding.
        this.player.G.G("WebResultHandler.getCues(JSON.stringify(playerInstance.getCues()));");
        this.isWaitingForCues = true;
    }

    @Override
    public final void onFullscreenChanged(AutoplayTag event) {
        // This handler is registered for FULLSCREEN, yet it feeds the event's autoplay flag into
        // isAutoAdvance. updateNextEnabled runs afterwards so hasNextItem picks up the new value.
        this.isAutoAdvance.k(event.autoplay);
        this.updateNextEnabled();
    }

    @Override
    public final void onBufferProgress(ProgressTag event) {
        // An end of -1 is ignored. Otherwise index 50 with end 120 gives 50 * 120 / 100 = 60.
        if (event.end != -1.0) {
            int percentage = Math.abs(Double.valueOf(event.index * event.end / 100.0).intValue());
            this.bufferPercentage.k(percentage);
        }

    }

    @Override
    public final void onPlaybackFailure(FailureTag event) {
        setControlsVisible(!isControlsHidden());
        this.owner.setSuppressed(true);
        this.isLoading.k(true);
    }

    @Override
    public final void onControlsUpdate() {
        setControlsVisible(!isControlsHidden());
        updateNextEnabled();
    }

    @Override
    public final void onControlsRestore() {
        // The controls show only when no replay is pending.
        setControlsVisible(!this.isPendingReplay);
    }

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        // Title and description start as empty strings, as onPlaylistItemChanged uses for missing
        // values.
        this.title.k("");
        this.description.k("");
        this.playerManager.listeners.add(this);
        this.setupEvents.f(SetupEvent.SETUP_ERROR, this);
        this.setupEvents.f(SetupEvent.READY, this);
        this.playbackEvents.f(PlaybackEvent.FIRST_FRAME, this);
        this.playbackEvents.f(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.playbackEvents.f(PlaybackEvent.PLAY, this);
        this.playbackEvents.f(PlaybackEvent.BUFFER, this);
        this.playbackEvents.f(PlaybackEvent.PAUSE, this);
        this.playbackEvents.f(PlaybackEvent.ERROR, this);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST, this);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.muteEvents.addListener(VolumeEvent.MUTE, this);
        this.fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, this);
        this.seekEvents.f(SeekEvent.SEEKED, this);
        this.seekEvents.f(SeekEvent.SEEK, this);
        this.seekEvents.f(SeekEvent.TIME, this);
        this.captionsEvents.addListener(CaptionsEvent.CAPTIONS_LIST, this);
        this.captionsEvents.addListener(CaptionsEvent.CAPTIONS_CHANGED, this);
        this.bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, this);
        this.adEvents.f(AdEvent.AD_BREAK_START, this);
        this.adEvents.f(AdEvent.AD_BREAK_END, this);
        this.seekRangeEvents.f(PlayerEventType.SEEK_RANGE, this);
        List<PlaylistItem> playlistItem = config.playlist;
        final Double zero = 0.0;
        this.duration.k(zero);
        this.position.k(zero);
        Boolean isLive = config.live;
        // A null config.live counts as false.
        this.isLive.k(isLive != null ? isLive : false);
        final Boolean disabled = false;
        this.hasCaptions.k(disabled);
        this.hasAdBreaks.k(disabled);
        this.isControlsHidden.k(disabled);
        this.isAutoAdvance.k(disabled);
        this.isLiveBadge.k(disabled);
        this.isDvr.k(disabled);
        // Set to true only for a playlist of more than one item; a null or single-item playlist
        // gives false.
        boolean hasPlaylist = playlistItem != null && playlistItem.size() > 1;
        this.hasPlaylist.k(hasPlaylist);
        this.isAdPlaying.k(disabled);
        this.isAdBreakActive.k(disabled);
        // config.ui is read without a null check, so the config must carry a ui section.
        UiConfig uiConfig = config.ui;
        this.isProgressHidden = uiConfig.progressHidden;
        this.isSettingsHidden = uiConfig.settingsHidden;
        boolean isHidden = uiConfig.controlBarHidden;
        this.isControlBarHidden.k(isHidden);
        this.hasNextItem.k(disabled);
        // Both branches end with a type-0 observer for this model on the presenter's
        // mainThreadPoster. On the main looper an ErrorTextObserver is posted directly. From any
        // other thread a MainThreadPoster goes through handler first and posts a
        // LogoVisibilityObserver from there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.mainThreadDispatcher.mainThreadPoster.post(new ErrorTextObserver(this, 0));
        } else {
            this.handler.post(new MainThreadPoster(this, this.mainThreadDispatcher));
        }

        this.streamType.k(StreamType.UNKNOWN);
        // Added to player.O.b here; unbindEvents removes it from the same list.
        this.player.O.b.add(this);
        this.tracks.k(null);
        this.playbackRate.k(null);
        this.currentAdIndex = 0;
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        // Removes this from each source and event type that bindEvents registered, including
        // player.O.b and the related-playlist listeners. It needs those fields, so it must run
        // before release sets them to null.
        this.setupEvents.n(SetupEvent.SETUP_ERROR, this);
        this.setupEvents.n(SetupEvent.READY, this);
        this.playbackEvents.n(PlaybackEvent.FIRST_FRAME, this);
        this.playbackEvents.n(PlaybackEvent.PLAYBACK_RATE_CHANGED, this);
        this.playbackEvents.n(PlaybackEvent.PLAY, this);
        this.playbackEvents.n(PlaybackEvent.BUFFER, this);
        this.playbackEvents.n(PlaybackEvent.PAUSE, this);
        this.playbackEvents.n(PlaybackEvent.ERROR, this);
        this.playlistEvents.n(PlaylistEvent.PLAYLIST, this);
        this.playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        this.playlistEvents.n(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.muteEvents.removeListener(VolumeEvent.MUTE, this);
        this.fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, this);
        this.seekEvents.n(SeekEvent.SEEK, this);
        this.seekEvents.n(SeekEvent.SEEKED, this);
        this.seekEvents.n(SeekEvent.TIME, this);
        this.captionsEvents.removeListener(CaptionsEvent.CAPTIONS_LIST, this);
        this.captionsEvents.removeListener(CaptionsEvent.CAPTIONS_CHANGED, this);
        this.bufferEvents.removeListener(BufferEvent.BUFFER_CHANGE, this);
        this.adEvents.n(AdEvent.AD_BREAK_START, this);
        this.adEvents.n(AdEvent.AD_BREAK_END, this);
        this.seekRangeEvents.n(PlayerEventType.SEEK_RANGE, this);
        this.player.O.b.remove(this);
        this.playerManager.listeners.remove(this);
    }
}
