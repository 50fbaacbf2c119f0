/*
 * Fronts a media player by routing each public Player call to one of many injected collaborators.
 * Listener registration is fanned out by EventType to per-category dispatchers or plain listener
 * collections; playback commands go to playbackController, positionController or jsBridge; state
 * queries read fields of the shared model. That model is written by setEventListener, which stores
 * the finished config in it, and read by stop, which either reloads that config or resets playback
 * fields through the controller. Lifecycle observers registered in the constructor drive the
 * timing callbacks on pause and resume, and attach or detach two viewability observers. Once
 * onDestroy sets destroyed, setEventListener becomes a no-op.
 */
package player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import player.api.ComponentType;
import player.api.Player;
import api.PlayerState;

import bindings.PlayerBinding;

import bridge.JsBridge;

import com.google.android.libraries.places.internal.yx;
import com.jwplayer.playback.f_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.a_2;
import com.longtailvideo.jwplayer.license.dispatch.j_2;
import com.longtailvideo.jwplayer.license.dispatch.n_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;
import com.longtailvideo.jwplayer.license.dispatch.s_2;
import com.longtailvideo.jwplayer.license.dispatch.t_2;
import com.longtailvideo.jwplayer.license.m;
import com.longtailvideo.jwplayer.license.y_2;

import app.tasks2.ComponentHolder;
import components.ComponentStateListener;
import app.tasks2.MaintenanceTask;
import app.tasks2.MediaSource2;
import app.tasks2.PlaybackStateController;

import config.PlayerConfig;
import config.UiConfig;

import app.events2.AdBreakDispatcher;
import app.events2.CaptionDispatcher;
import app.events2.ControlDispatcher;
import app.events2.ItemDispatcher;
import app.events2.MediaDispatcher;
import app.events2.PlaybackDispatcher;
import app.events2.PlaylistDispatcher;
import app.events2.QualityDispatcher;
import app.events2.SeekDispatcher;
import app.events2.TrackDispatcher;
import app.events2.ViewDispatcher;

import events.AdEvent;
import events.AudioTrackEvent;
import events.BufferEvent;
import events.CastEvent;
import events.CaptionsEvent;
import events.ControlsEvent;
import events.FullscreenEvent;
import events.LevelsEvent;
import events.MediaStateEvent;
import events.MetadataEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.SeekEvent;
import events.SetupEvent;
import events.VolumeEvent;
import events.ViewStateEvent;
import events.ViewableEvent;

import holders.ErrorListener;
import holders.PlayerListener;
import holders.ResourceHolder;

import app.playlist.PlaylistItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import layout.ComposeLayoutNodeSetter;

import lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.lifecycle.OnPauseListener;
import app.lifecycle.OnResumeListener;

import app.events.BackgroundListener;
import app.events.LoadListener;
import app.events.QuitListener;

import app.media.notification.MediaSessionController;

import pip.PipLifecycleController;

import app.playlist2.PlaylistController;

import app.ui.playback.BasePresenter;
import app.ui.playback.ControlsController;
import app.ui.playback.PlaybackViewModel;
import app.ui.playback.PlayerControlsViewModel;

import reporting.ConfigListener;

import runnables.DestroyRunnable;

import app.wrapper.PlayerTarget;

import playback.tracking.PlaybackTimingTracker;
import playback.tracking.TimingCallbacks;

import hls.tag.ByteRangeTag;
import types.EventType;

import app.playback.ViewabilityTracker;

import web.WebView2;

/**
 * Besides the runnables that the constructor and onDestroy post to handler, the only thread
 * switching here is in setEventListener. It applies the config and refreshes UI visibility
 * directly on the main looper and posts that work from any other thread; every other method runs
 * on its caller's thread.
 */
public final class PlayerCore implements OnDestroyListener,
        OnPauseListener,
        OnResumeListener,
        Player {

    // region Fields

    public final PlayerTarget mediaQueue;
    /**
     * Used here for two posts: the startup runnable in the constructor and the DestroyRunnable in
     * onDestroy.
     */
    public final Handler handler;
    /**
     * Shared state read by every getter, by seek and by stop. setEventListener writes the final
     * config into its field a, and stop's reload branch reads a and d back.
     */
    public final m model;
    public final PlaylistController positionController;
    public final JsBridge jsBridge;
    /**
     * Despite its type name, this holds the LoadListener collection that LOAD_ERROR subscriptions
     * are added to and removed from.
     */
    public final ErrorListener eventListeners;
    /**
     * Holds the BackgroundListener collection used for ON_BACKGROUND subscriptions.
     */
    public final PlayerListener adListeners;
    /**
     * Receives the WARNING report raised when setEventListener drops an invalid player ID.
     */
    public final ConfigListener errorReporter;
    /**
     * Component map in which stop looks up OVERLAY, CONTROLBAR and CENTER_CONTROLS. Any of those
     * entries may be absent, and each is handled only when present.
     */
    public final MediaSource2 componentRegistry;
    /**
     * Its player field holds the presenters that onDestroy releases and the source that
     * setEventListener applies config to. Its stateListener receives the set of visible component
     * types.
     */
    public final ComponentHolder mediaLoader;
    /**
     * Receives play, pause, seek and the non-reload stop; for that stop, this code writes fields
     * of its b and evaluates a script through its a.
     */
    public final f_2 playbackController;
    public final y_2 statsReporter;
    public final j_2 componentDispatcher;
    /**
     * Holds the viewability observers in its listeners collection; onResume adds
     * visibilityObserver and viewabilityEvents there, and onDestroy removes both.
     */
    public final ViewabilityTracker eventBus;
    public final PipLifecycleController lifecycleHandler;
    public final n_2 componentEvents;
    public final a_2 adHandler;
    public final t_2 viewabilityEvents;
    public final t_2 visibilityObserver;
    public final s_2 seekEvents;
    public final PlaylistDispatcher controlsEvents;
    public final o_2 playlistEvents;
    public final MediaDispatcher castEvents;
    public final CaptionDispatcher fullscreenEvents;
    public final PlaybackDispatcher captionEvents;
    public final TrackDispatcher volumeEvents;
    public final AdBreakDispatcher audioEvents;
    public final QualityDispatcher qualityEvents;
    public final ViewDispatcher mediaEvents;
    public final ControlDispatcher bufferEvents;
    public final ItemDispatcher metadataEvents;
    public final SeekDispatcher playlistItemEvents;
    /**
     * Detached from its source and has its references cleared in onDestroy.
     */
    public final ResourceHolder resourceHolder;
    /**
     * Timing callbacks driven by the lifecycle, seeded by the constructor with the ad playback
     * tracker. A copy-on-write set lets the constructor, pause and resume loops iterate while
     * other code adds or removes entries, and it ignores duplicate adds.
     */
    public final CopyOnWriteArraySet<TimingCallbacks> listeners = new CopyOnWriteArraySet<>();
    /**
     * Set first thing in onDestroy and never cleared here; once true, setEventListener returns
     * immediately, so a destroyed player loads no new config.
     */
    public boolean destroyed;

    // endregion

    // region Constructor & Initialization
    public PlayerCore(
            LifecycleEventDispatcher lifecycleEventDispatcher,
            Handler handler,
            WebView2 webViewComponent,
            y_2 playerCore,
            yx taskManager,
            m model,
            PlayerTarget mediaQueue,
            ErrorListener eventListeners,
            PlayerListener adListeners,
            PlaybackTimingTracker adPlaybackAnalyticsTracker,
            ViewabilityTracker eventBus,
            ConfigListener errorReporter,
            t_2 visibilityObserver,
            n_2 componentEvents,
            a_2 adHandler,
            AdBreakDispatcher audioEvents,
            ControlDispatcher bufferEvents,
            PlaybackDispatcher captionEvents,
            PlaylistDispatcher controlsEvents,
            ItemDispatcher metadataEvents,
            o_2 playlistEvents,
            QualityDispatcher qualityEvents,
            ViewDispatcher mediaEvents,
            SeekDispatcher playlistItemEvents,
            s_2 seekEvents,
            t_2 viewabilityEvents,
            TrackDispatcher volumeEvents,
            j_2 componentDispatcher,
            CaptionDispatcher fullscreenEvents,
            MediaDispatcher castEvents,
            MediaSource2 componentRegistry,
            ComponentHolder mediaLoader,
            PipLifecycleController lifecycleHandler,
            ResourceHolder resourceHolder,
            PlaylistController positionController,
            JsBridge jsBridge,
            f_2 playbackController) {
        this.handler = handler;
        // The parameter named playerCore becomes statsReporter, which setEventListener hands each
        // final config to.
        this.statsReporter = playerCore;
        this.model = model;
        this.mediaQueue = mediaQueue;
        this.positionController = positionController;
        this.jsBridge = jsBridge;
        this.eventListeners = eventListeners;
        this.adListeners = adListeners;
        this.eventBus = eventBus;
        this.errorReporter = errorReporter;
        this.visibilityObserver = visibilityObserver;
        this.componentEvents = componentEvents;
        this.adHandler = adHandler;
        this.audioEvents = audioEvents;
        this.bufferEvents = bufferEvents;
        this.captionEvents = captionEvents;
        this.controlsEvents = controlsEvents;
        this.metadataEvents = metadataEvents;
        this.playlistEvents = playlistEvents;
        this.qualityEvents = qualityEvents;
        this.mediaEvents = mediaEvents;
        this.playlistItemEvents = playlistItemEvents;
        this.seekEvents = seekEvents;
        this.viewabilityEvents = viewabilityEvents;
        this.volumeEvents = volumeEvents;
        this.componentDispatcher = componentDispatcher;
        this.fullscreenEvents = fullscreenEvents;
        this.castEvents = castEvents;
        this.componentRegistry = componentRegistry;
        this.mediaLoader = mediaLoader;
        this.lifecycleHandler = lifecycleHandler;
        this.resourceHolder = resourceHolder;
        this.playbackController = playbackController;
        // Registers for resume, pause and destroy so that the dispatcher calls onResume, onPause
        // and onDestroy below; the object becomes reachable from the dispatcher before the
        // constructor has finished.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Defers the runnable built from taskManager to handler instead of running it inside the
        // constructor.
        handler.post(new io.sentry.android.core.internal.util.c_2(taskManager, 1));
        // At this point the set holds only the tracker, so the loop below starts session timing on
        // that one callback.
        listeners.add(adPlaybackAnalyticsTracker);
        for (TimingCallbacks listener : listeners) {
            listener.startSessionTiming();
        }
    }

    // endregion

    // region Event Listener Management

    @Override
    public final boolean removeEventListener(MediaSessionController listener, EventType... event) {
        // Starts true so that an empty event list reports success. Each event whose removal fails
        // clears it, and the loop keeps going so every requested event is still attempted.
        // Example: remove(l, PLAY, SEEK) where SEEK's dispatcher returns false gives false, yet
        // PLAY stays removed.
        boolean result = true;
        for (EventType e : event) {
            boolean success = false;
            // An EventType with no case here leaves success false, so the whole call reports
            // false.
            switch (e) {
                // Ad events, and also BEFORE_COMPLETE and BEFORE_PLAY further down, go to
                // adHandler under the AdEvent of the same name.
                case AD_PLAY:
                    success = adHandler.removeListener(AdEvent.AD_PLAY, listener);
                    break;
                case AD_PAUSE:
                    success = adHandler.removeListener(AdEvent.AD_PAUSE, listener);
                    break;
                case AD_COMPLETE:
                    success = adHandler.removeListener(AdEvent.AD_COMPLETE, listener);
                    break;
                case AD_ERROR:
                    success = adHandler.removeListener(AdEvent.AD_ERROR, listener);
                    break;
                case AD_WARNING:
                    success = adHandler.removeListener(AdEvent.AD_WARNING, listener);
                    break;
                case AD_IMPRESSION:
                    success = adHandler.removeListener(AdEvent.AD_IMPRESSION, listener);
                    break;
                case AD_LOADED:
                    success = adHandler.removeListener(AdEvent.AD_LOADED, listener);
                    break;
                case AD_LOADED_XML:
                    success = adHandler.removeListener(AdEvent.AD_LOADED_XML, listener);
                    break;
                case AD_CLICK:
                    success = adHandler.removeListener(AdEvent.AD_CLICK, listener);
                    break;
                case AD_TIME:
                    success = adHandler.removeListener(AdEvent.AD_TIME, listener);
                    break;
                case AD_META:
                    success = adHandler.removeListener(AdEvent.AD_META, listener);
                    break;
                case AD_COMPANIONS:
                    success = adHandler.removeListener(AdEvent.AD_COMPANIONS, listener);
                    break;
                case AD_SCHEDULE:
                    success = adHandler.removeListener(AdEvent.AD_SCHEDULE, listener);
                    break;
                case AD_STARTED:
                    success = adHandler.removeListener(AdEvent.AD_STARTED, listener);
                    break;
                case AD_SKIPPED:
                    success = adHandler.removeListener(AdEvent.AD_SKIPPED, listener);
                    break;
                case AD_REQUEST:
                    success = adHandler.removeListener(AdEvent.AD_REQUEST, listener);
                    break;
                case AD_VIEWABLE_IMPRESSION:
                    success = adHandler.removeListener(AdEvent.AD_VIEWABLE_IMPRESSION, listener);
                    break;
                case AD_BREAK_START:
                    success = adHandler.removeListener(AdEvent.AD_BREAK_START, listener);
                    break;
                case AD_BREAK_END:
                    success = adHandler.removeListener(AdEvent.AD_BREAK_END, listener);
                    break;
                case AD_BREAK_IGNORED:
                    success = adHandler.removeListener(AdEvent.AD_BREAK_IGNORED, listener);
                    break;

                case AUDIO_TRACK_CHANGED:
                    success = audioEvents.removeListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, listener);
                    break;
                case AUDIO_TRACKS:
                    success = audioEvents.removeListener(AudioTrackEvent.AUDIO_TRACKS, listener);
                    break;
                case BUFFER_CHANGE:
                    success = bufferEvents.removeListener(BufferEvent.BUFFER_CHANGE, listener);
                    break;
                case CAPTIONS_CHANGED:
                    success = captionEvents.removeListener(CaptionsEvent.CAPTIONS_CHANGED, listener);
                    break;
                case CAPTIONS_LIST:
                    success = captionEvents.removeListener(CaptionsEvent.CAPTIONS_LIST, listener);
                    break;
                case CAPTION_TEXT:
                    success = captionEvents.removeListener(CaptionsEvent.CAPTION_TEXT, listener);
                    break;
                case CAST:
                    success = castEvents.removeListener(CastEvent.CAST, listener);
                    break;
                // MEDIA_PLAY maps to MediaStateEvent.PLAY on mediaEvents. It is distinct from
                // PLAY, which maps to PlaybackEvent.PLAY on componentEvents.
                case MEDIA_PLAY:
                    success = mediaEvents.removeListener(MediaStateEvent.PLAY, listener);
                    break;
                case CLOSE:
                    success = mediaEvents.removeListener(MediaStateEvent.CLOSE, listener);
                    break;
                // QUIT, LOAD_ERROR and ON_BACKGROUND bypass the dispatchers and edit plain
                // listener collections directly. The cast throws ClassCastException before
                // anything is removed when the listener does not implement the required interface.
                case QUIT:
                    success = mediaQueue.listeners.remove((QuitListener) listener);
                    break;
                // The core playback events COMPLETE, ERROR, BUFFER, FIRST_FRAME, IDLE, PAUSE,
                // PLAY, PLAYBACK_RATE_CHANGED and WARNING all share componentEvents.
                case COMPLETE:
                    success = componentEvents.removeListener(PlaybackEvent.COMPLETE, listener);
                    break;
                case CONTROLBAR_VISIBILITY:
                    success = controlsEvents.removeListener(ControlsEvent.CONTROLBAR_VISIBILITY,
                            listener);
                    break;
                case CONTROLS:
                    success = controlsEvents.removeListener(ControlsEvent.CONTROLS, listener);
                    break;
                case DISPLAY_CLICK:
                    success = controlsEvents.removeListener(ControlsEvent.DISPLAY_CLICK, listener);
                    break;
                case ERROR:
                    success = componentEvents.removeListener(PlaybackEvent.ERROR, listener);
                    break;
                case BUFFER:
                    success = componentEvents.removeListener(PlaybackEvent.BUFFER, listener);
                    break;
                case FIRST_FRAME:
                    success = componentEvents.removeListener(PlaybackEvent.FIRST_FRAME, listener);
                    break;
                case FULLSCREEN:
                    success = fullscreenEvents.removeListener(FullscreenEvent.FULLSCREEN, listener);
                    break;
                case IDLE:
                    success = componentEvents.removeListener(PlaybackEvent.IDLE, listener);
                    break;
                case LEVELS:
                    success = qualityEvents.removeListener(LevelsEvent.LEVELS, listener);
                    break;
                case LEVELS_CHANGED:
                    success = qualityEvents.removeListener(LevelsEvent.LEVELS_CHANGED, listener);
                    break;
                case MUTE:
                    success = volumeEvents.removeListener(VolumeEvent.MUTE, listener);
                    break;
                case OPEN:
                    success = mediaEvents.removeListener(MediaStateEvent.OPEN, listener);
                    break;
                case META:
                    success = metadataEvents.removeListener(MetadataEvent.META, listener);
                    break;
                case METADATA_CUE_PARSED:
                    success = metadataEvents.removeListener(MetadataEvent.METADATA_CUE_PARSED,
                            listener);
                    break;
                case PAUSE:
                    success = componentEvents.removeListener(PlaybackEvent.PAUSE, listener);
                    break;
                case PLAY:
                    success = componentEvents.removeListener(PlaybackEvent.PLAY, listener);
                    break;
                case PLAYBACK_RATE_CHANGED:
                    success = componentEvents.removeListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, listener);
                    break;
                case PLAYLIST:
                    success = playlistEvents.removeListener(PlaylistEvent.PLAYLIST, listener);
                    break;
                case PLAYLIST_COMPLETE:
                    success = playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE,
                            listener);
                    break;
                case PLAYLIST_ITEM:
                    success = playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, listener);
                    break;
                case READY:
                    success = componentDispatcher.removeListener(SetupEvent.READY, listener);
                    break;
                case SEEK:
                    success = seekEvents.removeListener(SeekEvent.SEEK, listener);
                    break;
                case SEEKED:
                    success = seekEvents.removeListener(SeekEvent.SEEKED, listener);
                    break;
                case SETUP_ERROR:
                    success = componentDispatcher.removeListener(SetupEvent.SETUP_ERROR,
                            listener);
                    break;
                // TIME is routed to seekEvents together with SEEK and SEEKED, not to
                // componentEvents.
                case TIME:
                    success = seekEvents.removeListener(SeekEvent.TIME, listener);
                    break;
                case VIEWABLE:
                    success = viewabilityEvents.removeListener(ViewableEvent.VIEWABLE, listener);
                    break;
                case VISUAL_QUALITY:
                    success = qualityEvents.removeListener(LevelsEvent.VISUAL_QUALITY, listener);
                    break;
                case VOLUME:
                    success = volumeEvents.removeListener(VolumeEvent.VOLUME, listener);
                    break;
                case WARNING:
                    success = componentEvents.removeListener(PlaybackEvent.WARNING, listener);
                    break;
                case BEFORE_COMPLETE:
                    success = adHandler.removeListener(AdEvent.BEFORE_COMPLETE, listener);
                    break;
                case BEFORE_PLAY:
                    success = adHandler.removeListener(AdEvent.BEFORE_PLAY, listener);
                    break;
                // VIEW_STATE_OPEN and VIEW_STATE_CLOSE use ViewStateEvent on playlistItemEvents,
                // whereas OPEN and CLOSE use MediaStateEvent on mediaEvents.
                case VIEW_STATE_OPEN:
                    success = playlistItemEvents.removeListener(ViewStateEvent.OPEN, listener);
                    break;
                case VIEW_STATE_CLOSE:
                    success = playlistItemEvents.removeListener(ViewStateEvent.CLOSE, listener);
                    break;
                case LOAD_ERROR:
                    success = eventListeners.listeners.remove((LoadListener) listener);
                    break;
                case ON_BACKGROUND:
                    success = adListeners.listeners.remove((BackgroundListener) listener);
                    break;
            }
            // Once result is false it stays false; a later success cannot restore it.
            if (!success || !result) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Mirrors removeEventListener, with the same EventType-to-dispatcher mapping and the same
     * all-or-false result. There is no rollback, so a partly failed call leaves its successful
     * registrations in place. Example: add(l, AD_PLAY, QUIT), where l does not implement
     * QuitListener, registers AD_PLAY and then throws ClassCastException at QUIT.
     */
    @Override
    public final boolean addEventListener(MediaSessionController listener, EventType... event) {
        boolean result = true;
        for (EventType e : event) {
            // Keep this switch in step with the one in removeEventListener; a type added to only
            // one of them could be subscribed but never unsubscribed, or the reverse.
            boolean success = false;
            switch (e) {
                case AD_PLAY:
                    success = adHandler.addListener(AdEvent.AD_PLAY, listener);
                    break;
                case AD_PAUSE:
                    success = adHandler.addListener(AdEvent.AD_PAUSE, listener);
                    break;
                case AD_COMPLETE:
                    success = adHandler.addListener(AdEvent.AD_COMPLETE, listener);
                    break;
                case AD_ERROR:
                    success = adHandler.addListener(AdEvent.AD_ERROR, listener);
                    break;
                case AD_WARNING:
                    success = adHandler.addListener(AdEvent.AD_WARNING, listener);
                    break;
                case AD_IMPRESSION:
                    success = adHandler.addListener(AdEvent.AD_IMPRESSION, listener);
                    break;
                case AD_LOADED:
                    success = adHandler.addListener(AdEvent.AD_LOADED, listener);
                    break;
                case AD_LOADED_XML:
                    success = adHandler.addListener(AdEvent.AD_LOADED_XML, listener);
                    break;
                case AD_CLICK:
                    success = adHandler.addListener(AdEvent.AD_CLICK, listener);
                    break;
                case AD_TIME:
                    success = adHandler.addListener(AdEvent.AD_TIME, listener);
                    break;
                case AD_META:
                    success = adHandler.addListener(AdEvent.AD_META, listener);
                    break;
                case AD_COMPANIONS:
                    success = adHandler.addListener(AdEvent.AD_COMPANIONS, listener);
                    break;
                case AD_SCHEDULE:
                    success = adHandler.addListener(AdEvent.AD_SCHEDULE, listener);
                    break;
                case AD_STARTED:
                    success = adHandler.addListener(AdEvent.AD_STARTED, listener);
                    break;
                case AD_SKIPPED:
                    success = adHandler.addListener(AdEvent.AD_SKIPPED, listener);
                    break;
                case AD_REQUEST:
                    success = adHandler.addListener(AdEvent.AD_REQUEST, listener);
                    break;
                case AD_VIEWABLE_IMPRESSION:
                    success = adHandler.addListener(AdEvent.AD_VIEWABLE_IMPRESSION, listener);
                    break;
                case AD_BREAK_START:
                    success = adHandler.addListener(AdEvent.AD_BREAK_START, listener);
                    break;
                case AD_BREAK_END:
                    success = adHandler.addListener(AdEvent.AD_BREAK_END, listener);
                    break;
                case AD_BREAK_IGNORED:
                    success = adHandler.addListener(AdEvent.AD_BREAK_IGNORED, listener);
                    break;

                case AUDIO_TRACK_CHANGED:
                    success = audioEvents.addListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, listener);
                    break;
                case AUDIO_TRACKS:
                    success = audioEvents.addListener(AudioTrackEvent.AUDIO_TRACKS, listener);
                    break;
                case BUFFER_CHANGE:
                    success = bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, listener);
                    break;
                case CAPTIONS_CHANGED:
                    success = captionEvents.addListener(CaptionsEvent.CAPTIONS_CHANGED, listener);
                    break;
                case CAPTIONS_LIST:
                    success = captionEvents.addListener(CaptionsEvent.CAPTIONS_LIST, listener);
                    break;
                case CAPTION_TEXT:
                    success = captionEvents.addListener(CaptionsEvent.CAPTION_TEXT, listener);
                    break;
                case CAST:
                    success = castEvents.addListener(CastEvent.CAST, listener);
                    break;
                case MEDIA_PLAY:
                    success = mediaEvents.addListener(MediaStateEvent.PLAY, listener);
                    break;
                case CLOSE:
                    success = mediaEvents.addListener(MediaStateEvent.CLOSE, listener);
                    break;
                case QUIT:
                    // The boolean comes straight from the collection's add, so what a listener
                    // that is already present yields depends on that collection's type.
                    success = mediaQueue.listeners.add((QuitListener) listener);
                    break;
                case COMPLETE:
                    success = componentEvents.addListener(PlaybackEvent.COMPLETE, listener);
                    break;
                case CONTROLBAR_VISIBILITY:
                    success = controlsEvents.addListener(ControlsEvent.CONTROLBAR_VISIBILITY,
                            listener);
                    break;
                case CONTROLS:
                    success = controlsEvents.addListener(ControlsEvent.CONTROLS, listener);
                    break;
                case DISPLAY_CLICK:
                    success = controlsEvents.addListener(ControlsEvent.DISPLAY_CLICK, listener);
                    break;
                case ERROR:
                    success = componentEvents.addListener(PlaybackEvent.ERROR, listener);
                    break;
                case BUFFER:
                    success = componentEvents.addListener(PlaybackEvent.BUFFER, listener);
                    break;
                case FIRST_FRAME:
                    success = componentEvents.addListener(PlaybackEvent.FIRST_FRAME, listener);
                    break;
                case FULLSCREEN:
                    success = fullscreenEvents.addListener(FullscreenEvent.FULLSCREEN, listener);
                    break;
                case IDLE:
                    success = componentEvents.addListener(PlaybackEvent.IDLE, listener);
                    break;
                case LEVELS:
                    success = qualityEvents.addListener(LevelsEvent.LEVELS, listener);
                    break;
                case LEVELS_CHANGED:
                    success = qualityEvents.addListener(LevelsEvent.LEVELS_CHANGED, listener);
                    break;
                case MUTE:
                    success = volumeEvents.addListener(VolumeEvent.MUTE, listener);
                    break;
                case OPEN:
                    success = mediaEvents.addListener(MediaStateEvent.OPEN, listener);
                    break;
                case META:
                    success = metadataEvents.addListener(MetadataEvent.META, listener);
                    break;
                case METADATA_CUE_PARSED:
                    success = metadataEvents.addListener(MetadataEvent.METADATA_CUE_PARSED,
                            listener);
                    break;
                case PAUSE:
                    success = componentEvents.addListener(PlaybackEvent.PAUSE, listener);
                    break;
                case PLAY:
                    success = componentEvents.addListener(PlaybackEvent.PLAY, listener);
                    break;
                case PLAYBACK_RATE_CHANGED:
                    success = componentEvents.addListener(PlaybackEvent.PLAYBACK_RATE_CHANGED, listener);
                    break;
                case PLAYLIST:
                    success = playlistEvents.addListener(PlaylistEvent.PLAYLIST, listener);
                    break;
                case PLAYLIST_COMPLETE:
                    success = playlistEvents.addListener(PlaylistEvent.PLAYLIST_COMPLETE,
                            listener);
                    break;
                case PLAYLIST_ITEM:
                    success = playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, listener);
                    break;
                case READY:
                    success = componentDispatcher.addListener(SetupEvent.READY, listener);
                    break;
                case SEEK:
                    success = seekEvents.addListener(SeekEvent.SEEK, listener);
                    break;
                case SEEKED:
                    success = seekEvents.addListener(SeekEvent.SEEKED, listener);
                    break;
                case SETUP_ERROR:
                    success = componentDispatcher.addListener(SetupEvent.SETUP_ERROR,
                            listener);
                    break;
                case TIME:
                    success = seekEvents.addListener(SeekEvent.TIME, listener);
                    break;
                case VIEWABLE:
                    success = viewabilityEvents.addListener(ViewableEvent.VIEWABLE, listener);
                    break;
                case VISUAL_QUALITY:
                    success = qualityEvents.addListener(LevelsEvent.VISUAL_QUALITY, listener);
                    break;
                case VOLUME:
                    success = volumeEvents.addListener(VolumeEvent.VOLUME, listener);
                    break;
                case WARNING:
                    success = componentEvents.addListener(PlaybackEvent.WARNING, listener);
                    break;
                case BEFORE_COMPLETE:
                    success = adHandler.addListener(AdEvent.BEFORE_COMPLETE, listener);
                    break;
                case BEFORE_PLAY:
                    success = adHandler.addListener(AdEvent.BEFORE_PLAY, listener);
                    break;
                case VIEW_STATE_OPEN:
                    success = playlistItemEvents.addListener(ViewStateEvent.OPEN, listener);
                    break;
                case VIEW_STATE_CLOSE:
                    success = playlistItemEvents.addListener(ViewStateEvent.CLOSE, listener);
                    break;
                case LOAD_ERROR:
                    success = eventListeners.listeners.add((LoadListener) listener);
                    break;
                case ON_BACKGROUND:
                    success = adListeners.listeners.add((BackgroundListener) listener);
                    break;
            }
            if (!success || !result) {
                result = false;
            }
        }
        return result;
    }

    // endregion

    // region Lifecycle Management
    @Override
    public final void onDestroy() {
        // The flag is set first so that any setEventListener call arriving after teardown returns
        // early.
        destroyed = true;
        // The teardown in DestroyRunnable is posted to handler and so runs after this method
        // returns, while the native teardown below runs now.
        DestroyRunnable destroyJs = new DestroyRunnable(this, 1);
        handler.post(destroyJs);
        // Undoes the two additions made in onResume, so eventBus no longer holds either observer.
        eventBus.listeners.remove(visibilityObserver);
        eventBus.listeners.remove(viewabilityEvents);
        // Each presenter is released before the map is cleared; clearing first would drop the
        // references needed to release them.
        HashMap<ComponentType, BasePresenter> activePresenters = mediaLoader.player.components;

        for (BasePresenter presenter : activePresenters.values()) {
            presenter.release();
        }
        activePresenters.clear();

        // The holder is removed from its source's observers before the references are nulled,
        // because that removal goes through source.
        ResourceHolder resourceHolder = this.resourceHolder;
        PlayerBinding binding = resourceHolder.binding;
        if (binding != null) {
            ((com.longtailvideo.jwplayer.player.c_2) binding.getPlayer()).getClass();
        }
        resourceHolder.source.observers.remove(resourceHolder);
        resourceHolder.source = null;
        resourceHolder.binding = null;
    }

    /**
     * Calls startClock on every timing callback; onResume later calls accumulateElapsed on the
     * same set, so callbacks present across both calls see them in pause/resume pairs.
     */
    @Override
    public final void onPause() {
        lifecycleHandler.getClass();
        for (TimingCallbacks listener : listeners) {
            listener.startClock();
        }
    }

    /**
     * Re-attaches the two viewability observers that onDestroy detaches, then calls
     * accumulateElapsed on each timing callback to pair with startClock from onPause.
     */
    @Override
    public final void onResume() {
        eventBus.listeners.add(visibilityObserver);
        eventBus.listeners.add(viewabilityEvents);
        for (TimingCallbacks listener : listeners) {
            listener.accumulateElapsed();
        }

    }
    // endregion

    // region Playback Control
    @Override
    public final void play() {
        // Delegates to the playback controller with no state check of its own.
        playbackController.a();
    }

    @Override
    public final void pause() {
        // Delegates to the playback controller; seek, by contrast, first checks model.o.
        playbackController.G();
    }

    /**
     * Takes one of two paths based on model.H: a reload through setEventListener, or a reset made
     * up of the controller's model fields, a stop call into the player script and a refresh of
     * three UI components.
     */
    @Override
    public final void stop() {

        m state = model;

        // state 3 reloads the current config at the current playlist index
        if (state.H == 3) {
            // Copies the stored config, overrides its playlist index with the current index d, and
            // feeds the result back through setEventListener, which stores the rebuilt config in
            // model.a again; after destroy that call does nothing.
            PlayerConfig.Builder config = new PlayerConfig.Builder(state.a);
            config.playlistIndex = state.d;
            setEventListener(config.build());
        } else {
            // These writes go to the controller's b. When b is the same instance as model,
            // getState then returns IDLE, getPosition and getDuration return 0.0, seek is no
            // longer blocked by o, and the next stop takes this branch unless H is set to 3 again.
            f_2 playbackController = this.playbackController;
            m model = playbackController.b;
            model.b = PlayerState.IDLE;
            model.o = false;
            model.H = 0;
            model.g = 0.0D;
            model.h = 0.0D;
            model.i = 0.0D;
            // The stop itself is sent as a fixed script string through the controller's a, after
            // the model fields have been reset.
            playbackController.a.evaluate("playerInstance.stop();");

            MediaSource2 componentRegistry = this.componentRegistry;

            // Each cast assumes its key maps to that presenter class; a different type stored
            // under the key throws ClassCastException. A component that is not registered yields
            // null and its update is skipped.
            ControlsController overlay = (ControlsController) componentRegistry.components.get(ComponentType.OVERLAY);
            if (overlay != null) {
                overlay.setControlsVisible(Boolean.TRUE);
            }
            PlaybackViewModel mainControls = (PlaybackViewModel) componentRegistry.components.get(ComponentType.CONTROLBAR);
            if (mainControls != null) {
                // The control bar is marked for replay, stops waiting for cues and hides its
                // controls, while the overlay above shows its controls.
                mainControls.isPendingReplay = true;
                mainControls.isWaitingForCues = false;
                mainControls.setControlsVisible(Boolean.FALSE);
            }
            PlayerControlsViewModel centerControls = (PlayerControlsViewModel) componentRegistry.components.get(ComponentType.CENTER_CONTROLS);
            if (centerControls != null) {
                centerControls.resetPlaybackState();
            }
        }
    }

    // endregion

    // region Media Loading
    @Override
    public final void setEventListener(PlayerConfig playerConfig) {
        // Loads a new config; the destroyed check makes the call a no-op after onDestroy.
        if (destroyed) {
            return;
        }
        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder(playerConfig);
        String playerId = playerConfig.playerId;
        // player IDs must be 8 alphanumeric characters; otherwise the ID is dropped with a warning
        if (!TextUtils.isEmpty(playerId)) {
            // The pattern accepts any run of letters and digits, including an empty one, so length
            // 8 is checked separately. Example: "ab12CD34" passes and is kept, while "ab12-D34"
            // fails the pattern and "ab12" fails the length; both of those are dropped with a
            // WARNING. A null or empty ID skips this block and leaves the builder's playerId
            // untouched.
            if (playerId == null || !playerId.matches("^[a-zA-Z0-9]*$") || playerId.length() != 8) {
                String errorMessage = com.google.android.gms.internal.measurement.b_2.a(playerId, " is an invalid ID string. JW Platform requires IDs to be 8-character alphanumerics only.");
                configBuilder.playerId = null;
                ConfigListener errorReporter = this.errorReporter;
                // The report carries the message with null and -1 as its other arguments. It is
                // only a warning, and loading continues without an ID.
                ByteRangeTag event = new ByteRangeTag(null, errorMessage, -1);
                errorReporter.report(PlaybackEvent.WARNING, event);
            } else {
                configBuilder.playerId = playerId;
            }
        }
        // The validated config is built and then copied through a second builder; finalConfig is
        // the one that is stored, applied and reported.
        PlayerConfig modifiedConfig = configBuilder.build();
        PlayerConfig.Builder finalConfigBuilder = new PlayerConfig.Builder(modifiedConfig);
        PlayerConfig finalConfig = finalConfigBuilder.build();
        // stop's reload branch later copies this config from model.a.
        this.model.a = finalConfig;
        ComponentHolder componentHolder = this.mediaLoader;
        MediaSource2 mediaSource = componentHolder.player;
        ComponentStateListener observer = componentHolder.stateListener;
        PlaybackStateController model = mediaSource.playbackState;
        // Both flags are cleared here on the calling thread, even when applyConfig itself is
        // posted.
        model.complete = false;
        model.transitioning = false;
        // On the main looper the config is applied synchronously. From any other thread the call
        // is posted to mediaSource.handler and runs asynchronously, so its timing relative to the
        // remaining steps here is not fixed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mediaSource.applyConfig(finalConfig);
        } else {
            mediaSource.handler.post(() -> mediaSource.applyConfig(finalConfig));
        }
        // collect the UI components enabled in the config
        UiConfig uiConfig = finalConfig.uiConfig;
        // Each of the seventeen UiConfig flags maps to one ComponentType. A new set is built on
        // every call and replaces the observer's old one, so components turned off in the new
        // config drop out. Example: with only overlay and controlBar true, the set is {OVERLAY,
        // CONTROLBAR}.
        HashSet<ComponentType> visibleComponents = new HashSet<>();

        if (uiConfig.overlay) {
            visibleComponents.add(ComponentType.OVERLAY);
        }
        if (uiConfig.controlBar) {
            visibleComponents.add(ComponentType.CONTROLBAR);
        }
        if (uiConfig.centerControls) {
            visibleComponents.add(ComponentType.CENTER_CONTROLS);
        }
        if (uiConfig.nextUp) {
            visibleComponents.add(ComponentType.NEXT_UP);
        }
        if (uiConfig.sideSeek) {
            visibleComponents.add(ComponentType.SIDE_SEEK);
        }
        if (uiConfig.logoView) {
            visibleComponents.add(ComponentType.LOGO_VIEW);
        }
        if (uiConfig.error) {
            visibleComponents.add(ComponentType.ERROR);
        }
        if (uiConfig.playlist) {
            visibleComponents.add(ComponentType.PLAYLIST);
        }
        if (uiConfig.settingsMenu) {
            visibleComponents.add(ComponentType.SETTINGS_MENU);
        }
        if (uiConfig.settingsQuality) {
            visibleComponents.add(ComponentType.SETTINGS_QUALITY_SUBMENU);
        }
        if (uiConfig.settingsCaptions) {
            visibleComponents.add(ComponentType.SETTINGS_CAPTIONS_SUBMENU);
        }
        if (uiConfig.settingsPlayback) {
            visibleComponents.add(ComponentType.SETTINGS_PLAYBACK_SUBMENU);
        }
        if (uiConfig.settingsAudioTracks) {
            visibleComponents.add(ComponentType.SETTINGS_AUDIOTRACKS_SUBMENU);
        }
        if (uiConfig.playerControlsContainer) {
            visibleComponents.add(ComponentType.PLAYER_CONTROLS_CONTAINER);
        }
        if (uiConfig.castingMenu) {
            visibleComponents.add(ComponentType.CASTING_MENU);
        }
        if (uiConfig.chapters) {
            visibleComponents.add(ComponentType.CHAPTERS);
        }
        if (uiConfig.adsControl) {
            visibleComponents.add(ComponentType.ADS_CONTROL);
        }

        // Set before the visibility pass below, which receives the observer that now holds this
        // new set.
        observer.visibleTypes = visibleComponents;

        ComposeLayoutNodeSetter adapter = new ComposeLayoutNodeSetter();
        // On the main looper, every ComponentType value, not only the enabled ones, is passed to
        // markVisible with the observer. Off the main looper, the work is posted as a
        // MaintenanceTask on componentHolder's handler, together with the adapter created above.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ComponentType[] values = ComponentType.values();
            for (ComponentType component : values) {
                ComposeLayoutNodeSetter.markVisible(observer, component);
            }
        } else {
            componentHolder.handler.post(new MaintenanceTask(componentHolder, adapter));
        }

        // Called last, with the same finalConfig that was stored in model.a.
        this.statsReporter.f(finalConfig);

    }

    // endregion

    // region Playback Actions
    @Override
    public final void playItem(int index) {
        // Index handling, including out-of-range values, is left entirely to positionController.
        positionController.playItem(index);
    }

    // endregion

    // region State Queries
    @Override
    public final int getCurrentIndex() {
        // Reads model.d, the same field that stop's reload branch copies into the rebuilt config's
        // playlistIndex.
        return model.d;
    }

    /**
     * Returned as the model holds it; no copy is made here.
     */
    @Override
    public final PlaylistItem getCurrentItem() {
        return model.k;
    }

    /**
     * The list reference in model.c is returned directly, so changes a caller makes to a mutable
     * list reach the model.
     */
    @Override
    public final List<PlaylistItem> getPlaylist() {
        return model.c;
    }

    /**
     * model.b is the field that stop's reset branch sets to PlayerState.IDLE on the controller's
     * model.
     */
    @Override
    public final PlayerState getState() {
        return model.b;
    }

    // endregion

    // region Seeking
    @Override
    public final void seek(double position) {
        // While model.o is true, the seek is dropped silently with no event or error; stop's reset
        // branch clears o on the controller's model.
        m state = this.model;
        if (state.o) {
            return;
        }
        playbackController.s(position);
    }

    /**
     * Reads model.g, one of the three fields that stop's reset branch zeroes on the controller's
     * model.
     */
    @Override
    public final double getPosition() {
        return model.g;
    }

    /**
     * Reads model.h, which stop's reset branch zeroes on the controller's model alongside g and i.
     */
    @Override
    public final double getDuration() {
        return model.h;
    }

    // endregion

    // region Volume Control
    @Override
    public final void setMuted(boolean mute) {
        // Sends the mute to the script first, then records it in jsBridge.playerState. The boolean
        // is concatenated into the call, so true gives playerInstance.setMute(true);.
        JsBridge jsExecutor = this.jsBridge;
        jsExecutor.bridge.evaluate("playerInstance.setMute(" + mute + ");");
        jsExecutor.playerState.muted = mute;
    }

    @Override
    public final double getBufferPosition() {
        // Read from model.p, which nothing in this class writes.
        return model.p;
    }

    // endregion

    // region Status
    @Override
    public final boolean isReady() {
        // Returns model.e as it stands; nothing in this class sets it, so readiness depends
        // entirely on whatever updates the model.
        return model.e;
    }

    // endregion

}
