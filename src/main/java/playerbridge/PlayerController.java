/*
 * Connects a media3 playback engine to a script-driven player front end. Source loading is handed
 * to playerCore, and playback changes are reported back to the bridge as quoted script calls. When
 * onMetadata delivers a player handle, the class registers itself and a MetadataReporter on that
 * handle's listener sets and builds fresh caption and audio selectors. The first ready-and-playing
 * state change then fills the quality and caption lists. onPositionDiscontinuity sets the shared
 * live fields: isLive, isDvrLive, liveWindowDuration, liveEdgeOffset and seekableRange.
 * getDuration2, getPosition2 and getSeekPosition read those fields. release undoes the listener
 * wiring and restores the live defaults, and load or a reload after an error starts the cycle
 * again.
 */
package playerbridge;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.HlsTrackMetadataEntry;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import com.jwplayer.api.json.helpers.CaptionJsonHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.cymedor.android.R;

import ads.AdEvent;
import player.api.Player;
import api.PlayerState;
import base.ListenerBase;
import hls.tag.IndependentSegmentsTag;
import captionmodel.Caption;
import captionmodel.CaptionCue;
import captionmodel.CaptionKind;
import captionmodel.CaptionMapper;
import captions2.CaptionsController;
import config.ConfigHolder;
import config.ConfigHolderB;
import config.ConfigListener;
import core.PlayerInstance;
import app.di.TaggedValue;
import app.events2.PlaybackDispatcher;
import errorlog.ErrorRegistry;
import errorsource.PlaybackErrorSource;
import app.localization.QualityLevelJson;
import language.LanguageNames;
import lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.lifecycle.OnPauseListener;
import app.lifecycle.OnResumeListener;
import app.playback.AudioTrackManager;
import playback.ListenerRegistry;
import playback.ListenerSet;
import app.playback.MetadataEntry;
import playback.PlaybackSession;
import playback.PlayerHandle;
import app.playback.errors.PlaybackErrorInfo;
import playbackerrors.PlaybackErrorType;
import app.playback.errors.PlaybackExceptionCodes;
import app.player.events.PlayerEventType;
import app.player.events.SeekRangeEvent;
import player.listeners.MediaMetadataListener;
import player.listeners.MediaSourceListener;
import player.listeners.MetadataListener;
import player.listeners.PlayerEventListener;
import player.listeners.PositionListener;
import app.playlist.PlaylistItem;
import range.SeekableRange;
import session.AdsProvider;
import session.PlaybackAnalytics;
import session.PlaylistLoader;
import state.PlaybackState;
import state.ProgressTimer;
import subtitles.ListenerToken;
import subtitles.TextCue;
import app.tasks.UrlResolver;
import textevents.TextEventType;
import timeutil.TimeUtil;
import playback.tracking.PlaybackTimingTracker;
import playback.tracking.TimingEvent;
import playback.tracking.TimingReporter;
import app.track.TrackFormat;
import app.web.JsBridgeCaller;

import io.sentry.m3_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlayerController extends BasePlayer implements OnDestroyListener, OnPauseListener, OnResumeListener, Player.PlayerListener, MediaSourceListener, PlayerEventListener, MetadataListener, MediaMetadataListener, PositionListener
{
    /**
     * Passed unchanged to playerCore on every load.
     */
    public PlaylistItem sourceConfig;
    /**
     * Set on the first ready state so the itemLoaded script event is sent once; nothing in this
     * class clears it.
     */
    public boolean itemLoaded;
    /**
     * When true, the next onSeekCompleted sends a seeked event and clears the flag.
     */
    public boolean seekPending;
    /**
     * Rebuilt in every onMetadata for the new player handle; holds quality levels and audio
     * tracks.
     */
    public AudioTrackManager trackSelector;
    /**
     * Replaced in every onMetadata; the label selected on the old instance is carried into the new
     * one.
     */
    public CaptionsController captionSelector;
    /**
     * Registered as both reporter and event listener on the handle in onMetadata, and removed
     * again in release.
     */
    public MetadataReporter eventHandler;
    /**
     * True when an HLS media playlist has no end tag or a DASH manifest is dynamic.
     */
    public boolean isLive;
    /**
     * Live with a window longer than 120000 ms; only DVR streams get negative durations and
     * positions.
     */
    public boolean isDvrLive;
    /**
     * Set once playback is wanted while DVR position is computed; cleared on each new timeline and
     * on release.
     */
    public boolean liveOffsetAdjusted;
    /**
     * The only value isReady returns; it gates the seek range reports and the buffering state.
     */
    public boolean seekReady;
    /**
     * Length of the current live window in ms, used as the DVR seek limit.
     */
    public long liveWindowDuration;
    public boolean isPaused;
    /**
     * Passed unchanged to playerCore on every load.
     */
    public ArrayList trackList;
    /**
     * Set by setPlayer; passed to the seek range event, the caption events and the
     * MetadataReporter.
     */
    public PlayerInstance mediaItem;
    /**
     * Start and end in seconds, rebuilt on each timeline with a window.
     */
    public SeekableRange seekableRange;
    /**
     * Null until onMetadata and cleared by release; most methods check it before touching the
     * engine.
     */
    public PlayerHandle player;
    public boolean suppressSeekRange;
    /**
     * HLS audio group seen on the last video size change; null forces the next change to rebuild
     * the audio list, because no group string equals null.
     */
    public String audioGroupId = null;
    /**
     * onResume posts only one of these and then discards the rest.
     */
    public final ArrayList pendingRunnables = new ArrayList();
    /**
     * Start position in ms for the next load; -1 by default and 0 after reset.
     */
    public long startPosition = -1L;
    public int itemIndex = 0;
    public float playbackRate = 1.0F;
    /**
     * -25000 acts as the unset marker: a DVR timeline replaces only that exact value, and release
     * restores it.
     */
    public long liveEdgeOffset = -25000L;
    /**
     * Kept true across state changes once set; only onPause clears it.
     */
    public boolean playWhenReady = true;
    public boolean muted = false;
    /**
     * Volume captured when muting, restored on unmute.
     */
    public float savedVolume = 1.0F;
    public boolean autoPlay = true;
    /**
     * Count of decoder-failure reloads; capped at 3 and reset once playback reaches ready and
     * playing.
     */
    public int decoderRetries = 0;

    public final com.longtailvideo.jwplayer.h.m state;
    public final TaggedValue context;
    public final Handler handler;
    public final com.longtailvideo.jwplayer.player.c_2 playerCore;
    public final ConfigHolder streamState;
    /**
     * Reports first-frame timing once, and reports every error.
     */
    public final PlaybackTimingTracker timingTracker;
    /**
     * Its queued messages are cancelled when a new player arrives, and it listens for state
     * changes on the handle.
     */
    public final PlaylistLoader messageQueue;
    public final ConfigHolderB config;
    public final ConfigListener configListener;
    public final PlaylistItemJsonHelper playlistHelper;
    public final com.longtailvideo.jwplayer.h.c.a_2 jsonSender;
    public final PlaybackAnalytics analytics;
    public final CaptionMapper captionMapper;
    /**
     * This dispatcher and trackEvents receive the same caption event.
     */
    public final PlaybackDispatcher playbackEvents;
    public final PlaybackDispatcher trackEvents;
    public final com.longtailvideo.jwplayer.h.a.a.k_2 analyticsEvents;
    /**
     * Holds ad events until playback first starts, then flushes them.
     */
    public final AdsProvider adPlaybackState;
    /**
     * Drives position updates; this controller is installed as its listener in the constructor.
     */
    public final ProgressTimer progressTimer;
    public final com.longtailvideo.jwplayer.h.b.g_2 surfaceSwapper;

    /**
     * Subscribes to pause, resume and destroy before the object is fully built, so lifecycle
     * callbacks may arrive as soon as the dispatcher fires them.
     */
    public PlayerController(TaggedValue context, LifecycleEventDispatcher lifecycle, Handler handler, com.longtailvideo.jwplayer.player.c_2 playerCore, com.longtailvideo.jwplayer.h.m state, ConfigHolder streamState, PlaybackTimingTracker timingTracker, PlaylistLoader messageQueue, ConfigHolderB config, ConfigListener configListener, PlaylistItemJsonHelper playlistHelper, PlaybackAnalytics analytics, Boolean autoPlay, com.longtailvideo.jwplayer.h.c.a_2 jsonSender, CaptionMapper captionMapper, PlaybackDispatcher playbackEvents, PlaybackDispatcher trackEvents, ProgressTimer progressTimer, JsBridgeCaller bridge, UrlResolver urlResolver, com.longtailvideo.jwplayer.h.b.g_2 surfaceSwapper, com.longtailvideo.jwplayer.h.a.a.k_2 analyticsEvents, AdsProvider adPlaybackState)
    {
        super(bridge, urlResolver);
        this.state = state;
        this.context = context;
        this.handler = handler;
        this.playerCore = playerCore;
        this.streamState = streamState;
        this.timingTracker = timingTracker;
        this.messageQueue = messageQueue;
        this.config = config;
        this.configListener = configListener;
        this.playlistHelper = playlistHelper;
        this.jsonSender = jsonSender;
        this.analytics = analytics;
        this.captionMapper = captionMapper;
        this.playbackEvents = playbackEvents;
        this.trackEvents = trackEvents;
        this.analyticsEvents = analyticsEvents;
        this.adPlaybackState = adPlaybackState;
        this.autoPlay = autoPlay;
        this.progressTimer = progressTimer;
        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        // The timer calls back into this controller, so it has to be wired before any playback
        // starts.
        progressTimer.listener = this;
        this.surfaceSwapper = surfaceSwapper;
    }

    /**
     * Derives the live state and seekable range from window 0 of a non-empty timeline. Nothing
     * changes unless the converted window value is above the library's unset-time marker. For
     * example, if window.l converts to 600000, the range end is 600 and liveWindowDuration is
     * 600000. A live manifest then makes the stream DVR, because 600000 is greater than 120000.
     */
    @Override
    public final void onPositionDiscontinuity(Timeline timeline, Object manifest, int reason)
    {
        if (!timeline.isEmpty())
        {
            Timeline.Window window = new Timeline.Window();
            timeline.getWindow(0, window);

            if (TimeUtil.usToMs(window.m) > -9223372036854775807L)
            {
                liveWindowDuration = TimeUtil.usToMs(window.l);
                // Dividing by 1000 turns ms into seconds; window.a() chooses whether the start
                // uses window.l or window.m.
                seekableRange = new SeekableRange(
                        (window.a() ? TimeUtil.usToMs(window.l) : TimeUtil.usToMs(window.m)) / 1000L,
                        TimeUtil.usToMs(window.l) / 1000L
                );

                // The early range report goes out only before seekReady is set, sending 0.0 and
                // the range start as strings.
                if (!isReady())
                {
                    double start = seekableRange.start;
                    ((m3_2) bridge.executor).c(JsBridgeCaller.quote("seekableRangeChanged"), JsBridgeCaller.quote(providerId), String.valueOf((double) 0L), String.valueOf(start));
                }

                isLive = manifest instanceof HlsManifest ? !((HlsManifest) manifest).mediaPlaylist.hasEndTag : manifest instanceof DashManifest ? ((DashManifest)manifest).dynamic : false;
                isDvrLive = isLive && liveWindowDuration > 120000;
                // Each new timeline clears this flag, so getPosition2 sets it again on the next
                // playing call.
                liveOffsetAdjusted = false;

                // Only the untouched default is replaced, so an offset already set survives. With
                // an end of 600 s the offset becomes 600000.
                if (isDvrLive && liveEdgeOffset == -25000)
                {
                    liveEdgeOffset = seekableRange.end * 1000L;
                }

                // The SEEK_RANGE analytics event is skipped when suppressSeekRange is set or once
                // seekReady is true.
                if (!suppressSeekRange && !isReady())
                {
                    SeekRangeEvent event = new SeekRangeEvent(mediaItem, seekableRange);
                    analyticsEvents.c(PlayerEventType.SEEK_RANGE, event);
                }
            }
        }
    }

    /**
     * Builds one CaptionCue per incoming cue, then sends a CAPTION_TEXT event wrapping mediaItem
     * to both dispatchers.
     */
    @Override
    public final void register(ListenerToken token)
    {
        List cueList = token.cues;
        ArrayList captionCues = new ArrayList();
        for (TextCue cue : (List<TextCue>) cueList)
        {
            CharSequence text = cue.text;
            captionCues.add(new CaptionCue());
        }
        playbackEvents.dispatchAsync(TextEventType.CAPTION_TEXT, new IndependentSegmentsTag(mediaItem));
        trackEvents.dispatchAsync(TextEventType.CAPTION_TEXT, new IndependentSegmentsTag(mediaItem));
    }

    @Override
    public final void onPlaybackEnded()
    {
    }

    /**
     * Exposes playerCore as the playback session.
     */
    @Override
    public final PlaybackSession getSession()
    {
        return playerCore;
    }

    /**
     * Adopts a new player handle. It first cancels and clears the messages queued on the loader,
     * then points the loader at the handle. It then builds a MetadataReporter from the current
     * providerId and mediaItem, so setPlayer must run first for the reporter to get the right
     * item. Finally it registers this controller, the loader and the reporter on the handle's
     * listener sets, which release later removes.
     */
    @Override
    public final void onMetadata(MetadataEntry player)
    {
        this.player = player;
        PlaylistLoader loader = messageQueue;
        // For a null handle the loader keeps its old messages and player, but the registrations
        // below still dereference this.player.
        if (player != null)
        {
            ArrayList messages = loader.messages;
            for (PlayerMessage message : (ArrayList<PlayerMessage>) messages)
            {
                message.cancel();
            }
            messages.clear();
            loader.player = player;
        }
        eventHandler = new MetadataReporter(this.player, bridge, config, analytics, providerId, mediaItem, adPlaybackState);
        ((ListenerSet) ((MetadataEntry) this.player).listeners).eventListeners.add(this);
        ((ListenerSet) ((MetadataEntry) this.player).listeners).stateListeners.add(this);
        ((ListenerSet) ((MetadataEntry) this.player).listeners).stateListeners.add(loader);
        ((ListenerSet) ((MetadataEntry) this.player).listeners).errorListeners.add(this);
        // The reporter is set both as the single reporter slot and as an event listener.
        ListenerRegistry registry = ((MetadataEntry) this.player).listeners;
        ((ListenerSet) registry).reporter = eventHandler;
        ((ListenerSet) registry).eventListeners.add(eventHandler);
        ((ListenerSet) ((MetadataEntry) this.player).listeners).videoListeners.add(this);

        // Keep the label of the previously selected caption track so it can be restored
        String off = ((Context) context.value).getString(R.string.jwplayer_off);
        // The label falls back to the off string when there is no selector, the index is out of
        // range, or the track has no label.
        String rememberedLabel;
        if (captionSelector != null)
        {
            ArrayList tracks = captionSelector.tracks;
            int selected = captionSelector.selectedIndex;
            if (selected >= 0 && selected < tracks.size())
            {
                rememberedLabel = ((Caption) tracks.get(selected)).label;
                if (rememberedLabel == null)
                {
                    rememberedLabel = off;
                }
            }
            else
            {
                rememberedLabel = off;
            }
        }
        else
        {
            rememberedLabel = off;
        }

        // Index 0 is the off entry that caption building puts first, so this switches the old
        // selector off before it is replaced.
        if (captionSelector != null && captionSelector.selectedIndex > 0)
        {
            captionSelector.select(0);
        }

        // The new selector starts with the remembered label; caption building later prefers a
        // track with that label over default tracks.
        captionSelector = new CaptionsController(context, this.player, configListener, jsonSender, rememberedLabel);
        AudioTrackManager selector = new AudioTrackManager(this.player, bridge, providerId, captionSelector, context, handler);
        trackSelector = selector;
        // streamState may be null; when present it receives the same selector instance.
        if (streamState != null)
        {
            streamState.trackSelector = selector;
        }
        // setMuted does nothing without a player, so the shared mute flag is applied again now
        // that one exists.
        setMuted(state.m);
        ((m3_2) bridge.executor).a(JsBridgeCaller.quote("startTimers"), JsBridgeCaller.quote(providerId));
    }

    @Override
    public final void setPlayer(Player player)
    {
        mediaItem = (PlayerInstance) player;
    }

    /**
     * A null argument resets the engine to rate 1.0 without telling the page. Otherwise params.a
     * is stored as playbackRate and a playbackRateChanged call is sent.
     */
    @Override
    public final synchronized void onMediaMetadataChanged(PlaybackParameters params)
    {
        if (params == null)
        {
            if (player != null)
            {
                ((MetadataEntry) player).exoPlayer.setPlaybackParameters(new PlaybackParameters(1.0F));
            }
        }
        else
        {
            playbackRate = params.a;
            ((m3_2) bridge.executor).b(JsBridgeCaller.quote("playbackRateChanged"), JsBridgeCaller.quote(providerId), String.valueOf(playbackRate));
        }
    }

    /**
     * Returns 0 without a player and -1000 for live streams without DVR. For DVR streams the
     * engine duration is negated, so 600000 becomes -600000. When the engine reports its
     * unset-time marker, the duration is treated as 0.
     */
    @Override
    public final synchronized long getDuration2()
    {
        if (player != null)
        {
            if (isLive && !isDvrLive)
            {
                return -1000L;
            }
            else
            {
                return isDvrLive ? (((MetadataEntry) player).exoPlayer.getDuration() != -9223372036854775807L ? ((MetadataEntry) player).exoPlayer.getDuration() : 0L) * -1 : (((MetadataEntry) player).exoPlayer.getDuration() != -9223372036854775807L ? ((MetadataEntry) player).exoPlayer.getDuration() : 0L);
            }
        }
        else
        {
            return 0L;
        }
    }

    /**
     * DVR position is measured from the live edge. An offset under 47000 ms returns -20000. An
     * offset of 52000 or more returns -(offset - 40000), so 100000 gives -60000. Between the two
     * thresholds the result depends on whether the engine wants to play: playing gives -20000, and
     * a paused offset of 50000 gives -10000. Plain live streams return liveEdgeOffset, and
     * anything else returns the engine position.
     */
    @Override
    public final synchronized long getPosition2()
    {
        if (player == null)
        {
            return 0L;
        }
        else if (isDvrLive)
        {
            long offset = ((MetadataEntry) player).exoPlayer.getCurrentLiveOffset();
            long position = ((MetadataEntry) player).exoPlayer.getCurrentPosition();
            long duration = getDuration2();
            boolean isLiveBehind = ((MetadataEntry) player).exoPlayer.getPlayWhenReady();

            if (isLiveBehind && !liveOffsetAdjusted)
            {
                liveOffsetAdjusted = true;
            }

            if (offset < 47000)
            {
                isLiveBehind = true;
            }
            else if (offset >= 52000)
            {
                isLiveBehind = false;
            }

            return isLiveBehind ? -20000L : -(offset - 40000L);
        }
        else
        {
            return isLive ? liveEdgeOffset : ((MetadataEntry) player).exoPlayer.getCurrentPosition();
        }
    }

    /**
     * Turns a seek target in seconds into ms for the engine.
     */
    public final long getSeekPosition(float position)
    {
        long inMs = (long) (position * 1000.0F);
        long duration = getDuration2();

        if (isDvrLive)
        {
            // A negative DVR target counts back from the end of the window and is clamped to [0,
            // window]. With a 600000 ms window, -30 s gives 570000, and -700 s gives 0.
            if (inMs < 0)
            {
                long range = liveWindowDuration > 0 ? liveWindowDuration : Math.abs(duration);
                return Math.max(0L, Math.min(inMs + range, range));
            }
            else
            {
                // A positive DVR target under 60 s jumps to the window end: 30 s gives 600000, 90
                // s gives 90000, and 0 gives 0.
                return inMs > 0 && inMs < 60000 ? liveWindowDuration : Math.min(inMs, liveWindowDuration);
            }
        }
        else
        {
            // Outside DVR a negative target counts back from the duration. With a 120000 ms
            // duration, -10 s gives 110000, and a positive target is capped at the duration.
            return inMs < 0 ? duration + inMs : Math.min(inMs, duration);
        }
    }

    /**
     * Reports LOADING, adds this controller to playerCore.p, then hands over the source, index and
     * start position along with the stored config, rate and track list.
     */
    public final void load(boolean isResume)
    {
        String source = mediaSource;
        int index = mediaIndex;
        long position = startPosition;
        bridge.sendState(providerId, PlaybackState.LOADING);
        playerCore.p.add(this);
        playerCore.a(source, isResume, position, index, sourceConfig, playbackRate, trackList, isReady());
    }

    /**
     * Returns the live fields to their initial values, so the next timeline redetects live and DVR
     * and reapplies the -25000 marker rule. playerCore.G(purge) runs before any listener is
     * removed. Every registration made in onMetadata is then undone and the handle is dropped.
     */
    public final void release(boolean purge)
    {
        isDvrLive = isLive = false;
        liveWindowDuration = 0L;
        liveEdgeOffset = -25000L;
        liveOffsetAdjusted = false;
        playerCore.G(purge);
        playerCore.p.remove(this);
        if (player != null)
        {
            ((ListenerSet) ((MetadataEntry) player).listeners).videoListeners.remove(this);
            ((ListenerSet) ((MetadataEntry) player).listeners).eventListeners.remove(this);
            ((ListenerSet) ((MetadataEntry) player).listeners).errorListeners.remove(this);
            ListenerRegistry registry = ((MetadataEntry) player).listeners;
            ((ListenerSet) registry).eventListeners.remove(eventHandler);
            ((ListenerSet) ((MetadataEntry) player).listeners).stateListeners.remove(this);
            ((ListenerSet) ((MetadataEntry) player).listeners).stateListeners.remove(messageQueue);
            ((ListenerSet) ((MetadataEntry) player).listeners).reporter = null;
            player = null;
        }
        // A null group makes the next video size change rebuild the audio list.
        audioGroupId = null;
    }

    /*
       Handles player state changes: updates the reported state, records the
       time to first frame and sets up quality levels and caption tracks once
       playback first starts.
     */
    @Override
    public final void onPlayerStateChanged(int state, boolean playWhenReady)
    {
        // The engine's state is read before anything else; with no player it counts as 1, the
        // library's idle state.
        int previousState = player == null ? 1 : ((MetadataEntry) player).exoPlayer.getPlaybackState();
        if (!playWhenReady)
        {
            // When the engine is not set to play, the timer stops. For DVR streams it is then
            // reset and one tick is posted 500 ms later, provided it reports not running.
            progressTimer.stop();
            if (isDvrLive && !progressTimer.running)
            {
                progressTimer.stop();
                progressTimer.reset();
                progressTimer.handler.postDelayed(progressTimer.tick, 500L);
            }
        }

        // The timer restarts when the engine wants to play and was already in the ready state,
        // which is 3.
        if (player != null && ((MetadataEntry) player).exoPlayer.getPlayWhenReady() && previousState == 3)
        {
            progressTimer.start();
        }

        if (state == 3)
        {
            // Reaching ready completes any pending seek, so the seeked event is sent before the
            // state events.
            onSeekCompleted();
            // PAUSED is sent only when the shared state was already paused or buffering and the
            // engine is not set to play.
            if ((this.state.b == PlayerState.PAUSED || this.state.b == PlayerState.BUFFERING) && !playWhenReady)
            {
                bridge.sendState(providerId, PlaybackState.PAUSED);
            }

            if (!itemLoaded)
            {
                itemLoaded = true;
                ((m3_2) bridge.executor).a(JsBridgeCaller.quote("itemLoaded"), JsBridgeCaller.quote(providerId));
            }

            if (playWhenReady)
            {
                // A successful start restores the full budget of three decoder reloads.
                decoderRetries = 0;

                // Ad events queued before playback started are dispatched in their stored order,
                // then the queue is emptied.
                adPlaybackState.started = true;
                for (int i = 0; i < adPlaybackState.pendingEvents.size(); i++)
                {
                    AdEvent postedEvent = (AdEvent) adPlaybackState.pendingEvents.get(i);
                    adPlaybackState.dispatch(postedEvent);
                }
                adPlaybackState.pendingEvents.clear();

                // The first-frame figure is computed once per tracker. For example, a raw-ttff
                // elapsed of 1800 with an exclusion elapsed of 500 and offset of 100 gives an sff
                // of 1200. A missing raw-ttff entry counts as 0.
                if (!timingTracker.reported)
                {
                    TimingReporter reporter = timingTracker.reporter;
                    HashMap map = reporter.events;

                    reporter.stop("raw-ttff");
                    TimingEvent rttff = (TimingEvent) map.get("raw-ttff");
                    TimingEvent rttffExclusion = (TimingEvent) map.get("ima-ttff-exclusion");
                    long ttffExclusionTime = 0;
                    if (rttffExclusion != null)
                    {
                        ttffExclusionTime = rttffExclusion.elapsed + rttffExclusion.offset;
                    }

                    long fsff = 0;
                    if (rttff != null)
                    {
                        fsff = rttff.elapsed;
                    }
                    long fsffAdjusted = fsff - ttffExclusionTime;
                    SystemClock.elapsedRealtime();

                    HashMap stats = new HashMap();
                    stats.put("sff", Long.toString(fsffAdjusted));
                    HashMap flags = reporter.flags;
                    // The media id is added only when the ss flag is not true and the id is
                    // non-empty.
                    if ((flags.get("ss") == null || !(Boolean) flags.get("ss")) && reporter.mediaId != null && !"".equals(reporter.mediaId))
                    {
                        stats.put("id", reporter.mediaId);
                    }

                    timingTracker.reported = true;
                }

                // The handle is always refreshed, but the list building below runs once per
                // selector, so once for each player handle.
                AudioTrackManager selector = trackSelector;
                PlayerHandle handle = selector.player = player;
                int[] initialChoice = selector.initialChoice;
                LinkedList<TrackFormat> playbackTracks = selector.qualityLevels;
                if (!selector.initialized)
                {
                    MetadataEntry entry = (MetadataEntry) handle;
                    ArrayList trackFormats = entry.getFormats(0);
                    ArrayList audioFormats = entry.getFormats(1);
                    ArrayList textFormats = entry.getFormats(2);

                    // Quality and caption setup happens only when there is at least one video or
                    // audio format; text formats alone do nothing.
                    if (trackFormats.size() > 0 || audioFormats.size() > 0)
                    {
                        // Leaving this block early skips the zeroed fallback quality, which is
                        // applied when there are no video formats or the engine's pick is
                        // unusable.
                        l1:
                        {
                            if (!trackFormats.isEmpty())
                            {
                                ArrayList entries = new ArrayList();
                                // An entry carrying autoLabel is added only when there are at
                                // least two video formats to switch between.
                                if (trackFormats.size() > 1)
                                {
                                    TrackFormat.TrackBuilder autoBuilder = new TrackFormat.TrackBuilder();
                                    autoBuilder.label = selector.autoLabel;
                                    entries.add(new TrackFormat(autoBuilder));
                                }

                                int i;
                                for (i = 0; i < trackFormats.size(); ++i)
                                {
                                    Format format = (Format) trackFormats.get(i);
                                    // Formats with this flag bit set are left out of the quality
                                    // list.
                                    if ((format.f & 16384) == 0)
                                    {
                                        int width = format.u;
                                        int height = format.v;
                                        int bitrate = format.h;
                                        // When format.h is not positive, format.i is used as the
                                        // bitrate.
                                        if (bitrate <= 0)
                                        {
                                            bitrate = format.i;
                                        }

                                        TrackFormat.TrackBuilder builder = new TrackFormat.TrackBuilder();
                                        builder.width = width;
                                        builder.height = height;
                                        builder.bitrate = bitrate;
                                        // trackIndex keeps the format's position in the engine's
                                        // list, while index (set below) is its position in the
                                        // sorted list.
                                        builder.trackIndex = i;
                                        entries.add(new TrackFormat(builder));
                                    }
                                }

                                // Sorting and then reversing leaves the entries in the reverse of
                                // TrackFormat's natural order.
                                Collections.sort((List<TrackFormat>) entries);
                                Collections.reverse((List<?>) entries);

                                // The list is cleared so the rebuilt entries replace any earlier
                                // ones.
                                playbackTracks.clear();

                                for (i = 0; i < entries.size(); ++i)
                                {
                                    TrackFormat.TrackBuilder builder = new TrackFormat.TrackBuilder((TrackFormat) entries.get(i));
                                    builder.index = i;
                                    playbackTracks.add(new TrackFormat(builder));
                                }

                                // The engine's chosen video track is kept in slot 0 of
                                // initialChoice.
                                initialChoice[0] = ((MetadataEntry) selector.player).getSelectedTrack(0);

                                // The page gets the full quality list before any quality is
                                // selected.
                                selector.bridge.sendEvent("qualityLevels", selector.providerId, QualityLevelJson.toJson(playbackTracks), 0);
                                // A negative pick falls through to the zeroed default. A pick
                                // beyond the format list logs an error and then takes the same
                                // default.
                                if (initialChoice[0] >= 0)
                                {
                                    if (initialChoice[0] < trackFormats.size())
                                    {
                                        Format bestFormat = (Format) trackFormats.get(initialChoice[0]);
                                        TrackFormat bestTrack = selector.toQualityLevel(bestFormat);
                                        selector.selectQuality(true, bestTrack, "initial choice");
                                        break l1;
                                    }

                                    Log.e("TrackSelector", "Expected ExoPlayer initial track was not available. Defaulting");
                                }
                            }

                            TrackFormat.TrackBuilder defaultBuilder = new TrackFormat.TrackBuilder();
                            defaultBuilder.width = 0;
                            defaultBuilder.height = 0;
                            defaultBuilder.bitrate = 0;
                            defaultBuilder.label = "0";
                            selector.selectQuality(true, new TrackFormat(defaultBuilder), "initial choice");
                        }

                        // With no video formats, the audio list is set here from every audio
                        // format. With video present, onVideoSizeChanged fills it per audio group
                        // instead.
                        if (trackFormats.size() == 0)
                        {
                            selector.audioIndex = 0;
                            selector.setAudioTracks(audioFormats);
                        }

                        CaptionsController captionSelector = selector.captions;
                        PlayerHandle captionPlayer = captionSelector.player;
                        ArrayList captionTracks = captionSelector.tracks;
                        ((MetadataEntry) captionPlayer).textEnabled = false;

                        String off = ((Context) captionSelector.context.value).getString(R.string.jwplayer_off);
                        String unknownCc = ((Context) captionSelector.context.value).getString(R.string.jwplayer_unknown_cc);
                        // A remembered label other than the off string counts as an explicit user
                        // choice.
                        boolean userHasSelectedTrack = captionSelector.rememberedLabel != null && !captionSelector.rememberedLabel.equals(off);
                        // Counts caption tracks flagged as default, not track ids.
                        int trackId = 0;

                        for (int i = 0; i < textFormats.size(); ++i)
                        {
                            Format captionTrackFormat = (Format) textFormats.get(i);
                            CaptionKind kind = CaptionKind.CAPTIONS;
                            Caption captionTrack;
                            // A null format or a format with a null n field yields no caption
                            // track.
                            if (captionTrackFormat != null && captionTrackFormat.n != null)
                            {
                                String label = captionTrackFormat.b;
                                String id = captionTrackFormat.a;
                                if (id == null || !id.contains("SIDELOADED"))
                                {
                                    // A missing label falls back to the display name of the
                                    // format's language, or the unknown-caption string.
                                    String language = LanguageNames.displayName(captionTrackFormat.d, unknownCc);
                                    String systemLanguage = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
                                    if (label == null)
                                    {
                                        label = language;
                                    }
                                    // With an id such as "1:English CC" and a label "English", the
                                    // part after the colon contains the label, so the label
                                    // becomes "English CC".
                                    if (id != null && id.contains(":"))
                                    {
                                        String idLabel = id.split(":")[1];
                                        if (idLabel.contains(label))
                                        {
                                            label = idLabel;
                                        }
                                    }
                                    int selectionFlags = captionTrackFormat.e;
                                    // If bit 4 of the flags is set, the track is default only when
                                    // the device language's English name matches the track
                                    // language. Otherwise bit 1 alone decides.
                                    boolean isDefault = (selectionFlags & 4) != 0 ? systemLanguage.equals(language) : (selectionFlags & 1) != 0;
                                    Caption.TrackBuilder builder = new Caption.TrackBuilder();
                                    builder.isDefault = isDefault;
                                    builder.kind = kind;
                                    builder.id = id;
                                    builder.label = label;
                                    captionTrack = new Caption(builder);
                                }
                                else
                                {
                                    // Sideloaded tracks carry their caption JSON after the marker
                                    String json = id.substring(id.indexOf("SIDELOADED") + 10);
                                    // The offset of 10 is the length of the marker, so the JSON
                                    // starts right after it.
                                    try
                                    {
                                        captionTrack = CaptionJsonHelper.c(new JSONObject(json));
                                        if (captionTrack.label == null)
                                        {
                                            Caption.TrackBuilder builder = new Caption.TrackBuilder(captionTrack);
                                            builder.label = unknownCc;
                                            captionTrack = new Caption(builder);
                                        }
                                    }
                                    catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                        // A track whose JSON does not parse is dropped without
                                        // affecting the other tracks.
                                        captionTrack = null;
                                    }
                                }
                            }
                            else
                            {
                                captionTrack = null;
                            }

                            if (captionTrack != null)
                            {
                                // Tracks equal to one already listed, and tracks marked excluded,
                                // are skipped.
                                if (!captionTracks.contains(captionTrack) && (captionTrack.excluded == null || !captionTrack.excluded))
                                {
                                    boolean isDefault = captionTrack.isDefault != null && captionTrack.isDefault;
                                    boolean isRemembered = captionSelector.rememberedLabel.equals(captionTrack.label);
                                    if (captionTrackFormat != null)
                                    {
                                        String mimeType = captionTrackFormat.n;
                                        if (mimeType != null && !mimeType.equals("application/cea-608"))
                                        {
                                            mimeType.equals("application/cea-708");
                                        }
                                    }

                                    if (isDefault)
                                    {
                                        ++trackId;
                                    }

                                    // The off entry goes in first, so real tracks start at index
                                    // 1. That is why onMetadata treats an index above 0 as a
                                    // selection.
                                    if (captionTracks.isEmpty())
                                    {
                                        Caption.TrackBuilder offBuilder = new Caption.TrackBuilder();
                                        offBuilder.id = "off";
                                        offBuilder.kind = kind;
                                        offBuilder.label = off;
                                        offBuilder.isDefault = Boolean.FALSE;
                                        captionTracks.add(new Caption(offBuilder));
                                    }

                                    captionTracks.add(captionTrack);
                                    int textTrackIndex = captionTracks.size() - 1;
                                    // Maps the index in the caption list to the index in the
                                    // engine's text format list, for example 1 to 0 for the first
                                    // real track.
                                    captionSelector.trackIndexMap.put(textTrackIndex, i);

                                    // A remembered label beats the default flag whenever the user
                                    // has chosen; if several tracks match, the last one wins.
                                    if (userHasSelectedTrack && isRemembered || !userHasSelectedTrack && isDefault)
                                    {
                                        captionSelector.selectedIndex = textTrackIndex;
                                        captionSelector.selectedTrack = i;
                                    }
                                }
                            }
                        }

                        // The selector's select method runs only when at least one default track
                        // exists.
                        if (trackId > 0)
                        {
                            captionSelector.select(captionSelector.selectedIndex);
                        }

                        if (trackId > 1)
                        {
                            captionSelector.warningHandler.warn(386603, "More than 1 default caption track was specified. Only 1 or 0 default caption tracks may be specified to avoid this ambiguity.");
                        }

                        // The list goes to the page only when it holds a real track in addition to
                        // the off entry.
                        if (captionTracks.size() > 1)
                        {
                            int selected = captionSelector.selectedIndex;
                            com.longtailvideo.jwplayer.h.c.a_2 sender = captionSelector.jsonSender;
                            JSONObject object = new JSONObject();
                            try
                            {
                                object.put("tracks", CaptionJsonHelper.b(captionTracks));
                                object.put("track", selected);
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            sender.a("captionsList", object.toString());
                        }

                        // Track type 2 is always selected, even with -1, but text is enabled only
                        // for a real track.
                        int id = captionSelector.selectedTrack;
                        MetadataEntry captionEntry = (MetadataEntry) captionPlayer;
                        captionEntry.selectTrack(2, id);
                        if (captionSelector.selectedTrack != -1)
                        {
                            captionEntry.textEnabled = true;
                        }

                        // Marks the selector done so later ready states skip this setup.
                        selector.initialized = true;
                    }
                }

                bridge.sendState(providerId, PlaybackState.PLAYING);
            }

            // A false argument never clears a stored true; only onPause does.
            this.playWhenReady = playWhenReady || this.playWhenReady;
        }
        else if (state == 2 && this.playWhenReady && !isReady())
        {
            bridge.sendState(providerId, PlaybackState.BUFFERING);
        }
        else if (state == 4)
        {
            onSeekCompleted();
            bridge.sendState(providerId, PlaybackState.COMPLETE);
            adPlaybackState.reset();
            progressTimer.stop();
        }
    }

    public final synchronized boolean isReady()
    {
        return seekReady;
    }

    /**
     * Purges the player, then stops the timer, which release does not touch.
     */
    @Override
    public final void onDestroy()
    {
        release(true);
        progressTimer.stop();
    }

    /**
     * Clearing playWhenReady means a later buffering state is no longer reported.
     */
    @Override
    public final void onPause()
    {
        playWhenReady = false;
        isPaused = true;
    }

    /**
     * Of the queued runnables, only the one returned by ListenerBase.lastItem is posted, and the
     * whole queue is then dropped.
     */
    @Override
    public final void onResume()
    {
        isPaused = false;
        if (!pendingRunnables.isEmpty())
        {
            Runnable next = (Runnable) ListenerBase.lastItem(1, pendingRunnables);
            handler.post(next);
            pendingRunnables.clear();
        }
    }

    /*
        Auto-switch to the proper video track when video size changes.
        Upon video size change, update the audio tracks for the current audio group as well.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize size)
    {
        // The instanceof test also returns early when there is no player.
        if (!(player instanceof MetadataEntry))
        {
            return;
        }
        MetadataEntry entry = (MetadataEntry) player;
        ArrayList tracks = entry.getFormats(0);
        int activeTrack = entry.getSelectedTrack(0);
        String groupId = "";
        Format rendition = entry.exoPlayer.getVideoFormat();
        Metadata metadata;
        // Finds the first HLS variant entry with an audio group in the current video format's
        // metadata. The labelled break stops at that first match, and groupId stays empty when
        // none exists.
        if (rendition != null && (metadata = rendition.l) != null && metadata.a.length > 0)
        {
            outer:
            for(int i = 0; i < metadata.a.length; ++i)
            {
                Metadata.Entry meta = metadata.a[i];
                if (meta instanceof HlsTrackMetadataEntry)
                {
                    Iterator iterator = ((HlsTrackMetadataEntry) meta).variantInfos.iterator();

                    while(iterator.hasNext())
                    {
                        HlsTrackMetadataEntry.VariantInfo entryVariantInfo = (HlsTrackMetadataEntry.VariantInfo)iterator.next();
                        if (entryVariantInfo.audioGroupId != null)
                        {
                            groupId = entryVariantInfo.audioGroupId;
                            break outer;
                        }
                    }
                }
            }
        }

        // The audio list is rebuilt only when the group changes. Because release sets the group to
        // null, the first call after a load always rebuilds.
        if (!groupId.equals(audioGroupId))
        {
            audioGroupId = groupId;
            AudioTrackManager selector = trackSelector;
            ArrayList audioTracks = ((MetadataEntry)selector.player).getFormats(1);

            selector.audioIndex = 0;
            // The filter runs when a group is known, or when there are no audio formats, in which
            // case the filtered list is simply empty.
            if (!groupId.isEmpty() || audioTracks.size() <= 0)
            {
                ArrayList filtered = new ArrayList();

                for (int i = 0; i < audioTracks.size(); ++i)
                {
                    Format audioTrack = (Format)audioTracks.get(i);
                    boolean valid = true;
                    Metadata trackMetadata = audioTrack.l;
                    // A track is kept once for each HLS metadata entry whose group equals the
                    // current one. A track with no metadata is always kept, while a track with
                    // metadata but no matching entry is dropped.
                    if (trackMetadata != null && trackMetadata.a.length > 0)
                    {
                        for(int j = 0; j < audioTrack.l.a.length; ++j)
                        {
                            Metadata.Entry ams = audioTrack.l.a[j];
                            if (ams instanceof HlsTrackMetadataEntry)
                            {
                                HlsTrackMetadataEntry atme = (HlsTrackMetadataEntry)ams;
                                String audioTrackGroupId = atme.groupId;
                                if (audioTrackGroupId != null)
                                {
                                    valid = audioTrackGroupId.equals(groupId);
                                    if (valid)
                                    {
                                        filtered.add(audioTrack);
                                    }
                                }
                            }
                        }
                    }

                    if (trackMetadata == null)
                    {
                        filtered.add(audioTrack);
                    }
                }

                selector.setAudioTracks(filtered);
            }
            else
            {
                selector.setAudioTracks(audioTracks);
            }
        }

        // Looks for the engine format whose width, height and bitrate match the rendered format.
        // If it differs from the selected index, it is stored as videoTrackIndex and reported as
        // an AUTO quality. Only the first match is handled. For example, with index 0 selected and
        // a 1280x720 rendition matching index 2, videoTrackIndex becomes 2.
        for (int i = 0; i < tracks.size(); ++i)
        {
            Format track = (Format)tracks.get(i);
            boolean indexChanged = activeTrack != i;

            if (rendition != null && track.v == rendition.v && track.u == rendition.u)
            {
                int trackBitrate = track.h > 0 ? track.h : track.i;
                int renditionBitrate = rendition.h > 0 ? rendition.h : rendition.i;

                if (trackBitrate == renditionBitrate && indexChanged)
                {
                    entry.videoTrackIndex = i;
                    TrackFormat autoTrack = trackSelector.toQualityLevel(rendition);
                    if (autoTrack != null)
                    {
                        trackSelector.selectQuality(true, autoTrack, "AUTO");
                    }
                    return;
                }
            }
        }
    }

    /**
     * Returns true only when the player has audio formats but no video and no text formats;
     * without a player it returns false.
     */
    public final boolean isAudioOnly()
    {
        if (player != null)
        {
            ArrayList audioTracks = ((MetadataEntry)player).getFormats(1);
            ArrayList videoTracks = ((MetadataEntry)player).getFormats(0);
            ArrayList textTracks = ((MetadataEntry)player).getFormats(2);
            return !audioTracks.isEmpty() && videoTracks.isEmpty() && textTracks.isEmpty();
        }
        else
        {
            return false;
        }
    }

    /**
     * Reports a pending seek in seconds, so 95500 ms becomes 95.5; DVR positions come through as
     * negative numbers.
     */
    public final void onSeekCompleted()
    {
        if (seekPending)
        {
            seekPending = false;
            double position = getPosition2() / 1000.0D;
            ((m3_2) bridge.executor).b(JsBridgeCaller.quote("seeked"), JsBridgeCaller.quote(providerId), String.valueOf(position));
        }
    }

    /**
     * Without a player this returns early and leaves the muted field unchanged, which is why
     * onMetadata calls it again.
     */
    public final void setMuted(boolean muted)
    {
        if (player == null)
        {
            return;
        }
        this.muted = muted;
        if (muted)
        {
            // The current volume is saved before muting, and unmuting restores that saved value.
            savedVolume = ((MetadataEntry) player).exoPlayer.getVolume();
            ((MetadataEntry)player).exoPlayer.setVolume(0.0F);
        }
        else
        {
            ((MetadataEntry)player).exoPlayer.setVolume(savedVolume);
        }
    }

    /**
     * Handles errors in three stages. The first three decoder failures reload the item at the
     * current position. A source error that is behind the live window reloads with resume. Every
     * other error is mapped to a numeric code and category, stored in the registry, and reported
     * to the page.
     */
    @Override
    public final void onPlayerError(PlaybackException ex)
    {
        ex.printStackTrace();
        if (decoderRetries < 3)
        {
            // Walks the renderer exception's cause chain to the first decoder initialization
            // failure and reads whether it needed a secure decoder.
            boolean isSecureDecoderRequired = false;
            if ((ex instanceof ExoPlaybackException)
                    && ((ExoPlaybackException) ex).type == ExoPlaybackException.TYPE_RENDERER)
            {
                Throwable cause = ((ExoPlaybackException) ex).getRendererException();
                while (cause != null)
                {
                    if (cause instanceof MediaCodecRenderer.DecoderInitializationException)
                    {
                        isSecureDecoderRequired = ((MediaCodecRenderer.DecoderInitializationException) cause).secureDecoderRequired;
                        break;
                    }
                    cause = cause.getCause();
                }
            }

            boolean isMediaCodecException = false;
            // A codec exception in the unexpected-error chain is searched for only when a secure
            // decoder was not the cause.
            if (!isSecureDecoderRequired && (ex instanceof ExoPlaybackException)
                    && ((ExoPlaybackException) ex).type == ExoPlaybackException.TYPE_UNEXPECTED)
            {
                Throwable rendererException = ((ExoPlaybackException) ex).getUnexpectedException();
                while (rendererException != null)
                {
                    if (rendererException instanceof MediaCodec.CodecException)
                    {
                        isMediaCodecException = true;
                        break;
                    }
                    rendererException = rendererException.getCause();
                }
            }

            if (isSecureDecoderRequired || isMediaCodecException)
            {
                ++decoderRetries;
                // state.g is cast to long before scaling, so 12.7 becomes 12000 ms rather than
                // 12700. startPosition is set after release, which does not touch it, and before
                // load reads it.
                double position = state.g;
                release(true);
                startPosition = (long) position * 1000L;
                load(false);
                return;
            }
        }

        boolean isBehindLiveWindowError = false;
        // Type 0 is the library's source-error type; its cause chain is searched for a
        // behind-live-window exception.
        if (ex instanceof ExoPlaybackException && ((ExoPlaybackException) ex).type == 0)
        {
            Throwable cause2 = ((ExoPlaybackException) ex).getSourceException();
            while (cause2 != null)
            {
                if (cause2 instanceof BehindLiveWindowException)
                {
                    isBehindLiveWindowError = true;
                    break;
                }

                cause2 = cause2.getCause();
            }
        }

        if (isBehindLiveWindowError)
        {
            ((MetadataEntry)player).exoPlayer.setVideoSurface(((MetadataEntry)player).surface);
            release(true);
            load(true);
            return;
        }

        // An error whose class has no mapping keeps this code.
        PlaybackErrorInfo error = new PlaybackErrorInfo(270100, PlaybackErrorSource.technicalError);
        Throwable innerException = ex;
        // Unwrapping continues while the current exception is an ExoPlaybackException with a
        // cause, and stops at the first exception of another type.
        while (innerException.getCause() != null && innerException instanceof ExoPlaybackException)
        {
            innerException = innerException.getCause();
        }

        // The lookup uses the exact class of the innermost exception, so subclasses do not match.
        PlaybackErrorType errorType = (PlaybackErrorType) PlaybackExceptionCodes.exceptionCodes.get(innerException.getClass());
        if (errorType != null)
        {
            int code;
            switch (errorType)
            {
                case androidTargetSdkUnsupported:
                    code = 271000;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                // The exception's c value is added to the base, so a value of 404 gives 271404.
                case androidServerError:
                    code = 271000;
                    code += ((HttpDataSource.InvalidResponseCodeException) innerException).c;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case androidTimeout:
                    code = 271010;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case androidUnknownHost:
                    code = 271020;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case dashManifestOutdated:
                    code = 271710;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case dashManifestStartAfterEnd:
                    code = 271720;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case dashManifestWrongType:
                    code = 271730;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case dashNoBaseManifest:
                    code = 271740;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                // A decoder failure without codec info is reported as a can't-play error; with
                // codec info it is a technical error.
                case mediaDecoderFailure:
                    if (((MediaCodecRenderer.DecoderInitializationException) innerException).codecInfo == null)
                    {
                        code = 272002;
                        error = new PlaybackErrorInfo(code, PlaybackErrorSource.cantPlayVideo);
                        break;
                    }
                    code = 272001;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case mediaAndroidAudioFocusDenied:
                    code = 272003;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFileNotFound:
                    code = 274100;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceCannotDecrypt:
                    code = 276005;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.protectedContent);
                    break;
                case widevineNotProvisioned:
                    code = 276001;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.protectedContent);
                    break;
                case widevineLicesneUrlMissing:
                    code = 276002;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.protectedContent);
                    break;
                case widevineLicenseUrl403:
                    code = 276003;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.protectedContent);
                    break;
                case widevineLicenseUrlError:
                    code = 276004;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.protectedContent);
                    break;
                case playlistInvalidRoot:
                    code = 274101;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case playlistNotSupported:
                    code = 274102;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case playlistVASTOnly:
                    code = 274103;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case playlistVPAIDNotSupported:
                    code = 274104;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case playlistVPAIDControllerUndefined:
                    code = 274105;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceHLSMasterNotAllowed:
                    code = 270101;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case analyticsInvalid:
                    code = 270000;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case generalInvalid:
                    code = 270001;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFileNotPlayable:
                    code = 270100;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFeedInvalidCode:
                    code = 274300;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFeedInvalidJSON:
                    code = 373100;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFeedInvalidXMl:
                    code = 274200;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFeedIncompleteMRSS:
                    code = 274201;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                case sourceFeedIncompleteXML:
                    code = 274202;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.liveStreamDown);
                    break;
                case sourceMP4LiveNotAllowed:
                    code = 274600;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.liveStreamDown);
                    break;
                case sourceConnectionError:
                    code = 274000;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.badConnection);
                    break;
                case sourceRequestFailed:
                    code = 274002;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.cantPlayVideo);
                    break;
                case dashInvalidScheme:
                    code = 270102;
                    error = new PlaybackErrorInfo(code, PlaybackErrorSource.technicalError);
                    break;
                default:
                    break;
            }
        }

        // The exception is stored under the current id before the counter moves on, and that id is
        // what the error call sends.
        ErrorRegistry registry = configListener.errorRegistry;
        registry.errors.put(registry.nextId, ex);
        int errorId = registry.nextId++;
        ((m3_2) bridge.executor).d(JsBridgeCaller.quote("error"), JsBridgeCaller.quote(providerId), JsBridgeCaller.quote(error.source.name()), String.valueOf(error.code), JsBridgeCaller.quote(String.valueOf(errorId)));
        timingTracker.reporter.reportError(ex);
    }

    /**
     * Does nothing until onMetadata has built a track selector; otherwise it passes the index
     * unchanged with track type 2.
     */
    @Override
    public final void setSubtitlesTrack(int index)
    {
        if (trackSelector != null)
        {
            trackSelector.selectTrack(2, index);
        }
    }

    /**
     * Purges the player and makes the next load start at 0 instead of the -1 default.
     */
    public final void reset()
    {
        release(true);
        startPosition = 0L;
    }
}
