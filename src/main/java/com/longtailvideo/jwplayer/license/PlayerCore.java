/*
 * Wires the player together: the constructor registers for lifecycle, cast, setup-ready and buffer
 * callbacks and runs setupPlayer when the config has a playlist. setupPlayer works out the licence
 * tiers the config needs, resets PlayerState, the active provider and the related playlist, builds
 * the setup JSON with plugins, locale, strings and device data, and either runs the setup script
 * or holds it until a licence state exists. Lifecycle pauses and view loss go through
 * pausePlayback, which records the prior state so onResume restarts only what was playing.
 * onViewAttached marks the bridge ready, flushes queued scripts and reports orientation and
 * connection type.
 */
package com.longtailvideo.jwplayer.license;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import actions.DelayedAction;

import ads.adapter.ImaSettingsMapper;
import ads.adapter.PlaylistAdapter;

import app.ads.VersionedAd;
import app.di.TaggedValue;
import app.events.BufferListener;
import app.events.GestureListener;
import app.events2.CaptionDispatcher;
import app.events2.MediaDispatcher;
import app.functions2.AppFunctions;
import app.handlers.DestroyTask;
import app.handlers.ResumeTask;
import app.license.LicenseTier;
import app.license.LicenseTierMap;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.lifecycle.OnPauseListener;
import app.lifecycle.OnResumeListener;
import app.lifecycle.OnViewDestroyListener;
import app.localization.LocalizedStrings;
import app.localization.PlayerConfigMapper;
import app.localization.UiHelpers;
import app.player.events.PlaylistItemTransitionEvent;
import app.player.view.PlayerView;
import app.playlist.PlaylistItem;
import app.related.RelatedPlaylist;
import app.related.RelatedTrigger;
import app.ui.host.DialogHolder;
import app.ui.host.ResultDispatcher;
import app.util.DisplayUtils;

import com.google.android.libraries.places.internal.gk0;
import com.jwplayer.cast.CastController;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.playback.PlaybackController;
import com.jwplayer.playback.providers.ProviderBridge;
import com.jwplayer.ui.views.ControlsContainerView;

import com.longtailvideo.jwplayer.license.dispatch.ComponentEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.ControlEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.ViewEventDispatcher;

import dai.DaiAd;

import events.CastEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.ScreenEvent;
import events.SetupEvent;

import hls.tag.AllowCacheTag;
import hls.tag.AutoplayTag;
import hls.tag.BlankTag;

import io.sentry.android.replay.util.a_2;
import io.sentry.m3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import pending.PendingCall;
import pending.PendingQueue;

import pip.PipLifecycleController;

import player.api.PlaybackState;

import playerbridge.PlayerController;

import playerconfig.AutoplayConfig;
import playerconfig.PlayerConfig;

import playback.tracking.OrientationHolder;
import playback.tracking.OrientationListener;
import playback.tracking.PlaybackInfo;
import playback.tracking.PlaybackTimingTracker;
import playback.tracking.PlayerBridge;

import tracks.TrackSelector;

import view.ModuleIndicator;

import web.bridge.CueBridge;
import web.bridge.ReadyListener;

import webview.WebView2;

public final class PlayerCore implements OnDestroyListener, OnPauseListener, OnResumeListener, OnViewDestroyListener, GestureListener, BufferListener, ReadyListener {
    public final Context context;
    public final LifecycleEventDispatcher lifecycle;
    public final Handler mainHandler;
    public final WebView2 webView;
    public final PlayerView playerProvider;
    public final ViewEventDispatcher eventDispatcher;
    public final ComponentEventDispatcher eventBus;
    public final CaptionDispatcher mainEvents;
    public final CaptionDispatcher secondaryEvents;
    public final PlayerState state;
    public final PlaybackInfo analytics;
    public final PlayerBridge networkStateListener;
    public final PlaybackTimingTracker statsReporter;
    public final a_2 intlInfo;
    public final m3_2 crashReporter;
    public final PlayerConfigMapper configEncoder;
    public final CueBridge instanceRegistry;
    public final ControlsContainerView controlsView;
    public final RelatedPlaylist relatedController;
    public final DialogHolder mediaSession;
    public final CastController castController;
    public final ProviderBridge providerBridge;
    public final PlaybackController playbackController;
    public final LicenseManager javascriptBridge;
    /**
     * Set by pausePlayback and cleared by onResume; together with stateBeforePause it decides
     * whether resuming calls play.
     */
    public boolean wasInterrupted = false;
    public PlaybackState stateBeforePause = PlaybackState.IDLE;
    /**
     * pausePlayback skips the pause call when this is 3; onResume resets it to 0.
     */
    public int setupPhase = 0;
    /**
     * When non-null, pausePlayback posts a DelayedAction and may pause; while null, pausePlayback
     * never calls pause.
     */
    public PipLifecycleController pipController;
    public OrientationHolder screenOrientationMonitor;

    /**
     * Listeners are registered before setupPlayer may run. The eventBus field holds eventReceiver,
     * while the ControlEventDispatcher parameter only feeds the ads adapter. A config without a
     * playlist leaves setup to a later setupPlayer call.
     */
    public PlayerCore(Context context, LifecycleEventDispatcher lifecycle, Handler mainHandler, WebView2 webView, PlayerView playerProvider, PlayerConfig config, ViewEventDispatcher eventDispatcher, ControlEventDispatcher eventBus, ComponentEventDispatcher eventReceiver, MediaDispatcher mediaDispatcher, CaptionDispatcher mainEvents, CaptionDispatcher secondaryEvents, PlayerState state, DialogHolder dialogHolder, PlaybackInfo analytics, PlayerBridge networkStateListener, PlaybackTimingTracker statsReporter, a_2 intlInfo, TaggedValue activityRef, LicenseManager javascriptBridge, m3_2 crashReporter, PlayerConfigMapper configEncoder, CueBridge instanceRegistry, ControlsContainerView controlsView, RelatedPlaylist relatedController, CastController castController, ProviderBridge providerBridge, PlaybackController playbackController, AppFunctions appFunctions) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.mainHandler = mainHandler;
        this.webView = webView;
        this.playerProvider = playerProvider;
        this.eventDispatcher = eventDispatcher;
        this.eventBus = eventReceiver;
        this.mainEvents = mainEvents;
        this.secondaryEvents = secondaryEvents;
        this.state = state;
        this.mediaSession = dialogHolder;
        this.analytics = analytics;
        this.networkStateListener = networkStateListener;
        this.statsReporter = statsReporter;
        this.intlInfo = intlInfo;
        this.javascriptBridge = javascriptBridge;
        this.crashReporter = crashReporter;
        this.configEncoder = configEncoder;
        this.instanceRegistry = instanceRegistry;
        this.controlsView = controlsView;
        this.relatedController = relatedController;
        this.castController = castController;
        this.providerBridge = providerBridge;
        this.playbackController = playbackController;
        lifecycle.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycle.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycle.addObserver(LifecycleEvent.ON_STOP, this);
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, this);
        mediaDispatcher.addListener(CastEvent.CAST, this);
        eventReceiver.addListener(SetupEvent.READY, this);
        // Removed again in onDestroy.
        instanceRegistry.bufferSet.add(this);
        PlaylistAdapter adsAdapter = new PlaylistAdapter();
        adsAdapter.pendingAds = new ArrayList<>();
        adsAdapter.eventBus = eventBus;
        lifecycle.addObserver(LifecycleEvent.ON_DESTROY, adsAdapter);
        eventBus.addListener(PlaylistEvent.PLAYLIST_ITEM, adsAdapter);
        if (config.playlist != null) {
            setupPlayer(config);
        }
    }

    public final void setupPlayer(PlayerConfig config) {
        PlayerConfig.Builder builder = new PlayerConfig.Builder(config);
        // Copies the cast state into the config only while a cast session is connected.
        if (isCastAvailable()) {
            builder.castState = this.castController.remote.getCastState();
        }
        config = builder.build();
        HashMap map = LicenseTierMap.tierMap;
        LicenseTier imaDaiTier = LicenseTier.IMA_DAI;
        // Licence tiers that this configuration needs
        LinkedList tierList = new LinkedList<LicenseTier>();
        VersionedAd adBreak = config.advertising;
        List<PlaylistItem> items = config.playlist;
        // Ads are needed for an advertising config or for items with ad fields
        if (adBreak != null || (items != null && items.stream().anyMatch(item -> item.tracks != null || item.language != null))) {
            tierList.add(LicenseTier.ADS);
        }

        // Check DRM requirements
        if (items != null) {
            // The break stops at the first item with a poster image, so DRM is listed at most
            // once.
            for (PlaylistItem i : items) {
                if (i.posterImage != null) {
                    tierList.add(LicenseTier.DRM);
                    break;
                }
            }
        }
        
        // Check IMA_DAI requirements
        if (config.advertising != null && config.advertising instanceof DaiAd) {
            tierList.add(imaDaiTier);
        } else if (items != null) {
            if (items.stream().anyMatch(item -> item.analytics != null)) {
                tierList.add(imaDaiTier);
            }
        }
        
        // Convert the list to an array
        LicenseTier[] tiersArray = (LicenseTier[]) tierList.toArray(new LicenseTier[tierList.size()]);
        // The bridge stays not ready until onViewAttached sets it again.
        this.javascriptBridge.ready = false;
        this.state.config = config;
        ((PlayerController) this.providerBridge.activeProvider).reset();
        PlayerState state = this.state;
        state.state = PlaybackState.IDLE;
        state.playlistItems = state.config.playlist;
        state.currentItem = null;
        state.playlistIndex = 0;
        // An empty or null playlist leaves currentItem null instead of failing on get(0).
        if (state.playlistItems != null && state.playlistItems.size() > state.playlistIndex) {
            state.currentItem = state.playlistItems.get(state.playlistIndex);
        }
        // A null mute setting counts as unmuted.
        state.muted = state.config.mute != null ? state.config.mute : false;
        state.playbackRate = 1.0;
        state.adBreaks = null;
        state.position = 0.0;
        state.bufferPosition = 0.0;
        state.duration = 0.0;
        RelatedPlaylist related = this.relatedController;
        // Cleared first so a config without related settings drops any autoplay config from an
        // earlier setup.
        related.autoplayConfig = null;
        AutoplayConfig autoplayConfig = config.related;
        if (autoplayConfig != null) {
            ((RelatedTrigger) related.analytics.a).player.evaluate("playerInstance.trigger('relatedReady', {});");
            related.autoplayConfig = autoplayConfig;
            related.fallbackUrl = autoplayConfig.url;
            related.feedUrl = related.fallbackUrl;
            // Each listener is removed before it is added again, so one left from an earlier setup
            // is dropped first.
            related.eventBus.removeListener(PlaybackEvent.ERROR, related);
            related.playerEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, related);
            related.playerEvents.removeListener(PlaylistEvent.PLAYLIST, related);
            related.eventBus.addListener(PlaybackEvent.ERROR, related);
            related.playerEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, related);
            related.playerEvents.addListener(PlaylistEvent.PLAYLIST, related);
            related.pendingFinish = false;
        }
        boolean imaAvailable = ModuleIndicator.IMA.isAvailable();
        boolean castAvailable = ModuleIndicator.CHROMECAST.isAvailable();
        if (imaAvailable) {
            // configWithData below is this unwrapped config, so it is what the SETUP event and the
            // JSON carry.
            config = ImaSettingsMapper.unwrapPlayer(config);
        }
        PlayerConfig configWithData = config;
        PlaybackInfo playbackInfo = this.analytics;
        a_2 intl = this.intlInfo;
        PlayerConfigMapper configEncoder = this.configEncoder;
        JSONObject configJson = configEncoder.toJson(configWithData);
        JSONObject pluginsJson = new JSONObject();
        try {
            JSONObject pluginConfigJson = configEncoder.toJson(configWithData);
            pluginsJson.put("internal", new JSONObject());
            pluginsJson.put("related", new JSONObject());
            // Both plugin entries get a second encoding of the same config, separate from
            // configJson.
            if (imaAvailable) {
                pluginsJson.put("daiPluginSdk", pluginConfigJson);
                pluginsJson.put("imaPluginSdk", pluginConfigJson);
            }
            if (castAvailable) {
                pluginsJson.put("casting", new JSONObject());
            }
            configJson.put("language", Locale.getDefault().toLanguageTag());
            configJson.put("intl", LocalizedStrings.buildErrorStringsJson(intl));
            configJson.put("analytics", UiHelpers.deviceInfoToJson(playbackInfo));
            configJson.put("plugins", pluginsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String setupJs = "playerInstance.setup(" + configJson.toString() + ");" +
                "vpaidAdSkipWorkaround.registerCallback();";
        // Dispatched on the eventReceiver bus before the script is run or held.
        this.eventBus.dispatch(SetupEvent.SETUP, new PlaylistItemTransitionEvent(this.playerProvider.getPlayer(), configWithData));
        LicenseManager licenseManager = this.javascriptBridge;
        // With no licence state yet, the script and its tiers wait in the queue's single setup
        // slot, replacing any setup call already held there.
        if (licenseManager.licenseState == null) {
            // Keep the setup call until the view is attached
            PendingQueue pendingQueue = licenseManager.pendingQueue;
            pendingQueue.setupCall = new PendingCall(setupJs, tiersArray);
        } else {
            licenseManager.invokeScript(setupJs, false, tiersArray);
        }
    }

    @Override
    public final void onFullscreenChanged(AllowCacheTag event) {
        // Pauses again only when playback was already interrupted and the event reports allowed as
        // false.
        if (this.wasInterrupted && !event.allowed) {
            pausePlayback();
        }
    }

    public final void pausePlayback() {
        this.wasInterrupted = true;
        // Recorded before any pause so onResume can tell whether playback was PLAYING.
        this.stateBeforePause = this.state.state;
        if (this.pipController != null) {
            mainHandler.post(new DelayedAction(this, 2));
        }
        // The stored mute key is cleared on every call, even when no pause follows.
        webView.evaluateJavascript("localStorage.removeItem('jwplayer.mute');", null);
        // Playback is paused only when a PiP controller exists and setupPhase is not 3.
        if (this.pipController == null || this.setupPhase == 3) { return; }
        playbackController.pause();
    }

    public final boolean isCastAvailable() {
        return this.castController != null && this.castController.session.isConnected();
    }

    public final boolean isRelatedAvailable() {
        // The active provider must be a PlayerController; with no player attached the answer is
        // false.
        PlayerController activeController = (PlayerController) this.providerBridge.activeProvider;
        if (activeController.player == null) { return false; }
        ArrayList related = ((TrackSelector) activeController.player).getTracks(1);
        ArrayList ads = ((TrackSelector) activeController.player).getTracks(0);
        // True only when track list 1 has entries and track list 0 is empty.
        return !related.isEmpty() && ads.isEmpty();
    }

    public final void setFullscreen(boolean visible) {
        DialogHolder dialogHolder = this.mediaSession;
        // The dialog is told only when a presenter exists and the value differs from dismissed, so
        // repeated calls with the same value post nothing.
        if (dialogHolder.presenter != null && visible != dialogHolder.dismissed) {
            dialogHolder.dismissed = visible;
            dialogHolder.handler.post(new ResultDispatcher(dialogHolder, visible));
        }
        PlayerView playerView = this.playerProvider;
        // The FULLSCREEN events go to both dispatchers only while the player is in ERROR state;
        // the script below is sent in every case.
        if (playerView.getPlayer().getState() == PlaybackState.ERROR) {
            this.mainEvents.dispatch(ScreenEvent.FULLSCREEN, new AutoplayTag(playerView.getPlayer(), visible));
            this.secondaryEvents.dispatch(ScreenEvent.FULLSCREEN, new AutoplayTag(playerView.getPlayer(), visible));
        }
        ((LicenseManager) ((gk0) this.crashReporter.b).a).evaluate("playerInstance.set('fullscreen', " + visible + ");");
    }

    public final void onDestroy() {
        // Unregistered first so no further buffer callbacks reach an instance being torn down.
        this.instanceRegistry.bufferSet.remove(this);
        mainHandler.post(new DestroyTask(this, 1));
    }

    public final void onPause() {
        pausePlayback();
    }

    @Override
    public final void onReady() {
        BlankTag bufferEvent = new BlankTag(this.playerProvider.getPlayer());
        this.eventDispatcher.dispatch(PlaybackEvent.BUFFER, bufferEvent);
    }

    public final void onResume() {
        // The ResumeTask is posted in all cases; play is called only if pausePlayback ran and the
        // player was PLAYING at that time.
        this.mainHandler.post(new ResumeTask(this, 1));
        if (this.wasInterrupted && this.stateBeforePause == PlaybackState.PLAYING) {
            this.playbackController.play();
        }
        // Reset so a later resume without a pause in between does not call play again.
        this.wasInterrupted = false;
        this.stateBeforePause = PlaybackState.IDLE;
        this.setupPhase = 0;
    }

    @Override
    public final void onViewAttached() {
        LicenseManager javascriptBridge = this.javascriptBridge;
        javascriptBridge.ready = true;
        // 0 is View.VISIBLE.
        this.controlsView.setVisibility(0);
        // Run the calls queued before the view was attached
        PendingQueue pendingQueue = javascriptBridge.pendingQueue;
        // Queued scripts run in queue order with the second argument true, then the queue is
        // emptied so none runs twice.
        for (PendingCall call : (ArrayList<PendingCall>) pendingQueue.calls) {
            pendingQueue.manager.invokeScript(call.script, true, call.tiers);
        }
        pendingQueue.calls.clear();
        Context context = this.context;
        if (context instanceof Activity) {
            this.networkStateListener.sendOrientation(DisplayUtils.toOrientationFlag(DisplayUtils.getDisplayRotationCode((Activity) context)));
        }
        // The orientation holder is built only once; later attaches reuse it, and it is registered
        // for ON_DESTROY.
        if (this.screenOrientationMonitor == null) {
            Context context2 = this.context;
            PlayerBridge networkStateListener = this.networkStateListener;
            OrientationHolder orientationHolder = new OrientationHolder();
            orientationHolder.orientation = -1;
            orientationHolder.context = context2;
            orientationHolder.bridge = networkStateListener;
            this.lifecycle.addObserver(LifecycleEvent.ON_DESTROY, orientationHolder);
            orientationHolder.orientationListener = new OrientationListener(orientationHolder, context2);
            orientationHolder.orientationListener.enable();
            this.screenOrientationMonitor = orientationHolder;
        }
        // Connection codes sent: no active network gives 1, TYPE_MOBILE (0) gives 3, TYPE_WIFI (1)
        // gives 2, TYPE_MOBILE_DUN (4) and TYPE_MOBILE_HIPRI (5) give 3, and any other type gives
        // 0, so ethernet (9), for example, gives 0.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            this.networkStateListener.sendConnectionType(1);
        } else {
            int type = activeNetworkInfo.getType();
            if (type != 0) {
                if (type == 1) {
                    this.networkStateListener.sendConnectionType(2);
                } else if (type == 4 || type == 5) {
                    this.networkStateListener.sendConnectionType(3);
                } else {
                    this.networkStateListener.sendConnectionType(0);
                }
            } else {
                this.networkStateListener.sendConnectionType(3);
            }
        }
        this.statsReporter.timingReporter.record("se");
    }

    @Override
    public final void onViewDestroyed() {
        pausePlayback();
    }
}
