/*
 * Builds a whole player core in one static call. For each of seventeen event categories it makes a
 * pair of dispatchers, puts slot 0 of every pair into one ServiceRegistry and slot 1 into another,
 * and gives the category a named handler bound to the web view, gathered in a ModuleList. Only on
 * the main thread does it go on: it registers a shared player-state object and a UI-state tracker,
 * optionally wires casting and IMA ads, queues web view setup, creates three providers, gathers
 * device info, and builds the view-model registry, UI controllers and PlayerCore. From other
 * threads it returns null after ThreadGuard.require.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;

import app.functions2.FunctionsHolder;

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.libraries.places.internal.bq0;
import com.google.android.libraries.places.internal.gk0;
import com.google.android.libraries.places.internal.yx;
import com.jwplayer.api.json.helpers.AdBreakJsonHelper;
import com.jwplayer.api.json.helpers.CaptionJsonHelper;
import com.jwplayer.api.json.helpers.ImaDaiSettingsJsonHelper;
import com.jwplayer.api.json.helpers.ImaSdkSettingsJsonHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.license.dispatch.n_2;
import com.longtailvideo.jwplayer.license.dispatch.o_2;
import com.longtailvideo.jwplayer.license.dispatch.s_2;
import com.longtailvideo.jwplayer.license.dispatch.t_2;
import com.longtailvideo.jwplayer.license.y_2;
import com.longtailvideo.jwplayer.license.z_2;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;

import app.onboarding.MetricsAggregatorFactory;

import io.sentry.k3_2;
import io.sentry.m3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import events.AdEvent;
import events.AudioTrackEvent;
import events.BufferEvent;
import events.CaptionsEvent;
import events.CastEvent;
import events.ControlsEvent;
import events.LevelsEvent;
import events.MetadataEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;
import events.ResizeEvent;
import events.SeekEvent;
import events.SetupEvent;
import events.VolumeEvent;
import events.ViewStateEvent;
import events.ViewabilityEvent;

import app.property.mapping.AdvertisingParser;
import app.property.mapping.AudioParser;
import app.property.mapping.ComponentSet;
import app.property.mapping.ControlsParser;
import app.property.mapping.CastParser;
import app.property.mapping.FullscreenOptionMapper;
import app.property.mapping.ListenerState;
import app.property.mapping.MetadataParser;
import app.property.mapping.ModuleList;
import app.property.mapping.PipParser;
import app.property.mapping.PlaylistItemParser;
import app.property.mapping.PlaylistParser;
import app.property.mapping.PositionPropertyMapper;
import app.property.mapping.ProgressParser;
import app.property.mapping.QualityParser;
import app.property.mapping.ServiceRegistry;
import app.property.mapping.SetupParser;
import app.property.mapping.StateParser;
import app.property.mapping.TracksParser;
import app.property.mapping.ViewableOptionMapper;
import app.property.mapping.VolumeOptionMapper;

import app.events2.AudioDispatcher;
import app.events2.BufferDispatcher;
import app.events2.CaptionsDispatcher;
import app.events2.CastDispatcher;
import app.events2.ControlsDispatcher;
import app.events2.EventDispatcher;
import app.events2.MetadataDispatcher;
import app.events2.PipDispatcher;
import app.events2.PlaylistItemDispatcher;
import app.events2.QualityDispatcher;
import app.events2.ResizeDispatcher;
import app.events2.VolumeDispatcher;

import app.player.view.PlayerAttachListener;
import app.player.view.PlayerView;
import app.player2.PlayerCore;
import app.playlist2.PlaylistController;
import app.related.RelatedPlaylist;
import app.related.RelatedTrigger;
import app.javascript.ScriptHelper;
import app.javascript.ScriptTrigger;
import app.dispatch.ActionDispatcher;
import app.dispatch.ActionLogger;
import app.dispatch.ActionRouter;
import app.dispatch.CacheClearer;
import app.dispatch.OmAdSessionTracker;
import app.dispatch.TaskQueue;
import app.compose.internal.ComposeHelper;
import app.localization.JsonMapperFactory;
import app.localization.JsonParser;
import app.localization.PlayerConfigMapper;
import app.util.DisplayUtils;
import app.util.UrlBuilder;
import app.playback.ViewabilityTracker;
import app.ui.host.DialogFactory;
import app.ui.host.DialogHolder;
import app.lifecycle.LifecycleEvent;
import app.web.JsBridgeCaller;
import app.di.TaggedValue;
import app.json.JsonHelperProvider;
import app.listeners.ErrorListener;
import app.listeners.PlaybackProviderListener;
import app.listeners.PlayerListener;
import app.binding.ContextBinding;
import app.binding.JsCommandRunner;
import app.binding.PlaylistJsBridge;
import app.webview.AssetWebViewClient;
import app.webview.PlayerWebView;
import app.config.PlayerConfig;
import app.extras.ExtraListener;
import app.checks.ThreadGuard;
import app.handlers.ConfigListener;
import app.handlers.MetadataRouter;
import app.handlers.ModuleEntry;
import app.handlers.PlaylistRouter;
import app.handlers.QualityRouter;
import app.handlers.TaskDispatcher;
import app.display.DisplayController;
import app.clock.Clock;
import app.network.HttpClient;
import app.commands.ApiCommands;
import app.commands.CastCommands;
import app.commands.ConfigCommands;
import app.commands.PlayerActions;
import app.commands.PlayerCommands;
import app.commands.StateCommands;
import app.relay.PlaybackStateRelay;
import app.ui.AccessibilityHelper;
import app.ui.UiController;
import app.ui.ViewBinder;
import app.ui.ViewModelRegistry;
import app.observable.MutableValue;
import app.uistate.UiStateTracker;
import app.playlistloader.LoaderState;
import app.playlistloader.PlaylistLoader;
import app.session.SessionStore;
import app.playlistui.PlaylistUiController;
import app.playlistui.PlaylistUiState;
import app.formatting.TimeFormatter;
import app.uihelpers.ScreenInfo;
import app.uihelpers.ViewFactory;
import app.viewmodels.ComponentViewModel;
import app.controller.PlayerUiController;
import app.orientation.OrientationHelper;
import app.systemui.SystemUiHelper;
import app.window.WindowHelper;
import assets.AssetResolver;
import pairs.AssetMapping;
import tasks.InitRunnable;
import tasks.ShowRunnable;
import playerbridge.JsBridge;
import playerbridge.PlayerController;
import playback.tracking.PlaybackTimingTracker;
import playback.tracking.PlayerBridge;
import playback.tracking.PlayerInfo;
import playback.tracking.TimingReporter;
import playback.tracking.WebViewHolder;
import player.api.CoreEvents;
import player.api.PlayerState;
import player.api.UiGroup;
import player.api.UiPlayerState;
import view.AdLayerController;
import view.ModuleIndicator;
import web.bridge.CueBridge;
import web.bridge.LicenseBridge;

/**
 * Holds only the static factory and no instance state, so each call builds its own object graph.
 * The exceptions are the process-wide singletons it reads: CastContext.getSharedInstance,
 * MediaRouter.getInstance and ImaSdkFactory.getInstance.
 */
public final class PlayerFactory {

    /**
     * Returns the wired PlayerCore, or null when not called on the main thread. attachListener is
     * appended last to the listener list and gets onPlayerReady only if non-null. extraListener
     * reaches every provider and the ExoPlayer controller. containerView is used only by the IMA
     * and DAI components. config must be non-null, because its mute flag is read while seeding the
     * player state.
     */
    public static PlayerCore createPlayer(Context context, LifecycleOwner lifecycleOwner, PlayerView playerView,
            ViewGroup containerView, PlayerWebView webView, PlayerConfig config,
            PlayerAttachListener attachListener, ExtraListener extraListener) {
        // buildNumber is appended to the version strings built later, giving "4.24.2+1" both
        // times.
        Integer buildNumber = 1;
        ModuleIndicator chromecast = ModuleIndicator.CHROMECAST;
        // The && inside the ternary short-circuits, so f_2 is never constructed when the
        // chromecast module is absent, and castSupported is then false.
        boolean castSupported = chromecast.isAvailable() ? new com.jwplayer.a.f_2().a(context) : false;
        String model = Build.MODEL;
        MediaRouter mediaRouter;
        CastContext castContext;
        // Devices whose model starts with "AFT" never get cast objects, even when cast is
        // supported. In that case mediaRouter and castContext stay null, and later code reads them
        // null-aware (sessionManager at 723) or only inside the branch that repeats the same test
        // (493).
        if (!model.startsWith("AFT") && castSupported) {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        } else {
            mediaRouter = null;
            castContext = null;
        }
        // Every event category gets a two-slot array. Slot 0 later goes into routingService and
        // slot 1 into forwardingService, and each slot's instance is also kept in a local through
        // chained assignment.
        n_2[] playbackDispatchers = new n_2[2];
        o_2[] playlistDispatchers = new o_2[2];
        com.longtailvideo.jwplayer.h.a.a.a_2[] adDispatchers = new com.longtailvideo.jwplayer.h.a.a.a_2[2];
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none. Because the real setup continues only on the main thread, this handler posts
        // there, and anything posted during this call runs only after createPlayer returns to the
        // looper.
        Handler handler = new Handler();
        ArrayList listeners = new ArrayList<>();
        // This same adEventDispatcher instance is handed to playlistController, the cast track
        // handler, every provider and ViewModelRegistry.
        com.longtailvideo.jwplayer.h.a.a.k_2 adEventDispatcher = new com.longtailvideo.jwplayer.h.a.a.k_2(handler);
        Looper mainLooper = context.getMainLooper();
        new Handler(mainLooper);
        WebViewHolder webViewHolder = new WebViewHolder();
        new ArrayList<>();
        // timingReporter reads from webViewHolder, and playbackTimingTracker wraps it. The
        // tracker's reporter is read back at 640 for the ExoPlayer controller.
        TimingReporter timingReporter = new TimingReporter(webViewHolder);
        PlaybackTimingTracker playbackTimingTracker = new PlaybackTimingTracker(timingReporter);
        Context applicationContext = context.getApplicationContext();
        // Built on the application context rather than the caller's context. This single
        // licenseManager is passed to the playlist controller, both triggers, the session store,
        // sentryClient, captionsLoader, the cast store, PlayerBridge, playerApi, the IMA
        // components and the command objects.
        z_2 licenseManager = new z_2(applicationContext, webView);
        PlaylistController playlistController = new PlaylistController(licenseManager, adEventDispatcher);
        RelatedTrigger relatedVideoTrigger = new RelatedTrigger(licenseManager);
        ScriptTrigger scriptTrigger = new ScriptTrigger(licenseManager);
        ScriptHelper scriptHelper = new ScriptHelper();

        com.longtailvideo.jwplayer.h.a.a.a_2 adDispatcher = new com.longtailvideo.jwplayer.h.a.a.a_2(handler);
        adDispatchers[0] = adDispatcher;
        // adAnalytics is the slot-1 ad dispatcher and ends up as forwardingService.advertising.
        // adDispatcher (slot 0) is the one most wiring below uses.
        com.longtailvideo.jwplayer.h.a.a.a_2 adAnalytics = adDispatchers[1] =
                new com.longtailvideo.jwplayer.h.a.a.a_2(handler);
        // Every createTaskDispatcher call takes the same arguments: the shared handler, the web
        // view, a handler name, a parser, the event enum class and the two-slot dispatcher array.
        // The resulting dispatchers are collected in ModuleList at 360.
        TaskDispatcher adTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView, "AdvertisingEventHandler",
                new AdvertisingParser(6), AdEvent.class, adDispatchers);

        o_2 playlistDispatcher = playlistDispatchers[0] = new o_2(handler);
        o_2 playlistDispatcher2 = playlistDispatchers[1] = new o_2(handler);
        PlaylistItemJsonHelper playlistItemHelper = JsonHelperProvider.getPlaylistItemHelper();
        PlaylistParser playlistParser = new PlaylistParser(6);
        // The playlist item JSON helper is set on the field after construction. PlaylistItemParser
        // at 310 fetches its own helper from the provider instead of sharing this one.
        playlistParser.jsonHelper = playlistItemHelper;
        TaskDispatcher playlistTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "PlaylistEventHandler", playlistParser, PlaylistEvent.class, playlistDispatchers);

        // Both playback dispatchers take the slot-0 playlist and ad dispatchers, even the slot-1
        // instance. Metadata (288) and seek (327) follow the same pattern.
        n_2 playbackDispatcher = playbackDispatchers[0] = new n_2(handler, playlistDispatcher, adDispatcher);
        n_2 playbackDispatcher2 = playbackDispatchers[1] = new n_2(handler, playlistDispatcher, adDispatcher);
        ListenerState listenerState = new ListenerState();
        StateParser stateParser = new StateParser(6);
        MetadataDispatcher[] metadataDispatchers = new MetadataDispatcher[2];
        ControlsDispatcher[] controlsDispatchers = new ControlsDispatcher[2];
        CaptionsDispatcher[] captionsDispatchers = new CaptionsDispatcher[2];
        BufferDispatcher[] bufferDispatchers = new BufferDispatcher[2];
        AudioDispatcher[] audioDispatchers = new AudioDispatcher[2];
        // Playback is not built with createTaskDispatcher. ConfigListener gets its own extra
        // Handler next to the shared one, and metadata (294), quality (302) and playlist item
        // (318) are built the same way.
        Handler playbackHandler = new Handler();
        ConfigListener targetPlayerStateHandler = new ConfigListener(playbackHandler, handler, webView,
                "PlaybackEventHandler", PlaybackEvent.class, stateParser, playbackDispatchers);
        // listenerState is set on the field after construction, not passed to the constructor.
        targetPlayerStateHandler.listenerState = listenerState;

        AudioDispatcher audioDispatcher = new AudioDispatcher(handler);
        audioDispatchers[0] = audioDispatcher;
        AudioDispatcher audioDispatcher2 = audioDispatchers[1] = new AudioDispatcher(handler);
        TaskDispatcher audioTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView, "AudioEventHandler",
                new AudioParser(6), AudioTrackEvent.class, audioDispatchers);

        BufferDispatcher bufferDispatcher = bufferDispatchers[0] = new BufferDispatcher(handler);
        BufferDispatcher bufferDispatcher2 = bufferDispatchers[1] = new BufferDispatcher(handler);
        TaskDispatcher bufferTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView, "BufferEventHandler",
                new ProgressParser(6), BufferEvent.class, bufferDispatchers);

        CaptionsDispatcher captionsDispatcher = captionsDispatchers[0] = new CaptionsDispatcher(handler);
        CaptionsDispatcher captionsDispatcher2 = captionsDispatchers[1] = new CaptionsDispatcher(handler);
        TaskDispatcher captionTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "CaptionsEventHandler", new TracksParser(6), CaptionsEvent.class, captionsDispatchers);

        ControlsDispatcher controlsDispatcher = controlsDispatchers[0] = new ControlsDispatcher(handler);
        ControlsDispatcher controlsDispatcher2 = controlsDispatchers[1] = new ControlsDispatcher(handler);
        TaskDispatcher controlsTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "ControlsEventHandler", new ControlsParser(6), ControlsEvent.class, controlsDispatchers);

        MetadataDispatcher metadataDispatcher = metadataDispatchers[0] =
                new MetadataDispatcher(handler, playlistDispatcher, adDispatcher);
        MetadataDispatcher metadataDispatcher2 = metadataDispatchers[1] =
                new MetadataDispatcher(handler, playlistDispatcher, adDispatcher);
        MetadataParser metadataParser = new MetadataParser(6);
        QualityDispatcher[] qualityDispatchers = new QualityDispatcher[2];
        Handler metadataHandler = new Handler();
        MetadataRouter metadataRouter = new MetadataRouter(metadataHandler, handler, webView, "MetadataEventHandler",
                MetadataEvent.class, metadataParser, metadataDispatchers);

        QualityDispatcher qualityDispatcher = qualityDispatchers[0] = new QualityDispatcher(handler);
        QualityDispatcher qualityDispatcher2 = qualityDispatchers[1] = new QualityDispatcher(handler);
        QualityParser qualityParser = new QualityParser(6);
        PlaylistItemDispatcher[] itemDispatchers = new PlaylistItemDispatcher[2];
        Handler qualityHandler = new Handler();
        QualityRouter qualityRouter = new QualityRouter(qualityHandler, handler, webView, "QualityEventHandler",
                LevelsEvent.class, qualityParser, qualityDispatchers);

        PlaylistItemDispatcher itemDispatcher = itemDispatchers[0] = new PlaylistItemDispatcher(handler);
        PlaylistItemDispatcher itemDispatcher2 = itemDispatchers[1] = new PlaylistItemDispatcher(handler);
        PlaylistItemJsonHelper playlistItemHelper1 = JsonHelperProvider.getPlaylistItemHelper();
        PlaylistItemParser playlistItemParser = new PlaylistItemParser(6);
        playlistItemParser.jsonHelper = playlistItemHelper1;
        CastDispatcher[] castDispatchers = new CastDispatcher[2];
        ResizeDispatcher[] resizeDispatchers = new ResizeDispatcher[2];
        com.longtailvideo.jwplayer.h.a.a.j_2[] generalDispatchers = new com.longtailvideo.jwplayer.h.a.a.j_2[2];
        VolumeDispatcher[] volumeDispatchers = new VolumeDispatcher[2];
        t_2[] viewabilityDispatchers = new t_2[2];
        s_2[] seekDispatchers = new s_2[2];
        PipDispatcher[] pipDispatchers = new PipDispatcher[2];
        Handler playlistItemHandler = new Handler();
        // Unlike the other routers, PlaylistRouter gets no handler name or event class, only the
        // two handlers, the web view, the parser and the dispatchers.
        PlaylistRouter playlistRouter = new PlaylistRouter<>(playlistItemHandler, handler, webView, playlistItemParser,
                itemDispatchers);

        PipDispatcher pipDispatcher = pipDispatchers[0] = new PipDispatcher(handler);
        PipDispatcher pipDispatcher2 = pipDispatchers[1] = new PipDispatcher(handler);
        TaskDispatcher pipTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView, "PipEventHandler",
                new PipParser(6), ViewStateEvent.class, pipDispatchers);

        s_2 seekDispatcher = seekDispatchers[0] = new s_2(handler, playlistDispatcher, adDispatcher);
        s_2 seekDispatcher2 = seekDispatchers[1] = new s_2(handler, playlistDispatcher, adDispatcher);
        TaskDispatcher seekTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView, "SeekEventHandler",
                new PositionPropertyMapper(6), SeekEvent.class, seekDispatchers);

        t_2 viewabilityDispatcher = viewabilityDispatchers[0] = new t_2(handler);
        t_2 viewabilityDispatcher2 = viewabilityDispatchers[1] = new t_2(handler);
        TaskDispatcher viewabilityTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "ViewabilityEventHandler", new ViewableOptionMapper(6), ViewabilityEvent.class,
                viewabilityDispatchers);

        VolumeDispatcher volumeDispatcher = volumeDispatchers[0] = new VolumeDispatcher(handler);
        VolumeDispatcher volumeDispatcher2 = volumeDispatchers[1] = new VolumeDispatcher(handler);
        TaskDispatcher volumeTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "VolumeEventHandler", new VolumeOptionMapper(6), VolumeEvent.class, volumeDispatchers);

        com.longtailvideo.jwplayer.h.a.a.j_2 generalDispatcher = generalDispatchers[0] =
                new com.longtailvideo.jwplayer.h.a.a.j_2(handler);
        com.longtailvideo.jwplayer.h.a.a.j_2 generalDispatcher2 = generalDispatchers[1] =
                new com.longtailvideo.jwplayer.h.a.a.j_2(handler);
        TaskDispatcher setupTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "GeneralEventHandler", new SetupParser(6), SetupEvent.class, generalDispatchers);

        ResizeDispatcher resizeDispatcher = resizeDispatchers[0] = new ResizeDispatcher(handler);
        ResizeDispatcher resizeDispatcher2 = resizeDispatchers[1] = new ResizeDispatcher(handler);
        TaskDispatcher resizeTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "ResizeEventHandler", new FullscreenOptionMapper(6), ResizeEvent.class, resizeDispatchers);

        CastDispatcher castDispatcher = castDispatchers[0] = new CastDispatcher(handler);
        CastDispatcher castDispatcher2 = castDispatchers[1] = new CastDispatcher(handler);
        TaskDispatcher castEventTaskDispatcher = DisplayUtils.createTaskDispatcher(handler, webView,
                "CastEventHandler", new CastParser(6), CastEvent.class, castDispatchers);

        // ModuleList receives the seventeen category handlers in a fixed order plus the shared
        // listeners list. Later code reads its primary handler (399, 519, 739, 750) and iterates
        // its modules (531).
        ModuleList moduleList = new ModuleList(adTaskDispatcher, playlistTaskDispatcher, targetPlayerStateHandler,
                audioTaskDispatcher, bufferTaskDispatcher, captionTaskDispatcher, controlsTaskDispatcher,
                metadataRouter, qualityRouter, playlistRouter, pipTaskDispatcher, seekTaskDispatcher,
                viewabilityTaskDispatcher, volumeTaskDispatcher, setupTaskDispatcher, resizeTaskDispatcher,
                castEventTaskDispatcher, listeners);
        // The two registries take their arguments in the same category order: slot-0 dispatchers
        // here, slot-1 dispatchers at 371. Later code reads named fields such as advertising,
        // playback, seek and general from each, so swapping arguments would send events to the
        // wrong category. routingService.advertising is adDispatcher itself.
        ServiceRegistry routingService = new ServiceRegistry(adDispatcher, playlistDispatcher, playbackDispatcher,
                audioDispatcher, bufferDispatcher, captionsDispatcher, controlsDispatcher, metadataDispatcher,
                qualityDispatcher, itemDispatcher, pipDispatcher, seekDispatcher, viewabilityDispatcher,
                volumeDispatcher, generalDispatcher, resizeDispatcher, castDispatcher);
        // These EventDispatcher aliases let later code call addListener on the slot-0 dispatchers.
        // The playback and playlist dispatchers are called through f with the same kind of event
        // and listener pairs.
        EventDispatcher adEvents = adDispatcher;
        EventDispatcher bufferEvents = bufferDispatcher;
        ServiceRegistry forwardingService = new ServiceRegistry(adAnalytics, playlistDispatcher2, playbackDispatcher2,
                audioDispatcher2, bufferDispatcher2, captionsDispatcher2, controlsDispatcher2, metadataDispatcher2,
                qualityDispatcher2, itemDispatcher2, pipDispatcher2, seekDispatcher2, viewabilityDispatcher2,
                volumeDispatcher2, generalDispatcher2, resizeDispatcher2, castDispatcher2);
        // componentSet bundles the module list with both registries. It goes to every provider and
        // to WebChromeClientInstaller, and its primaryRegistry is read at 724.
        ComponentSet componentSet = new ComponentSet(moduleList, routingService, forwardingService);

        // Each holder gets a fresh CopyOnWriteArraySet, which ignores duplicate additions and lets
        // iteration run over a snapshot while other code adds or removes members.
        ErrorListener errorListener = new ErrorListener();
        errorListener.listeners = new CopyOnWriteArraySet<>();
        PlayerListener stabilityListener = new PlayerListener();
        stabilityListener.listeners = new CopyOnWriteArraySet<>();
        // stabilityListener is the first entry in listeners, so it is the first to receive
        // onPlayerReady at 797.
        listeners.add(stabilityListener);

        ExoPlayerSettingImpl settings = new ExoPlayerSettingImpl();
        // The empty list is set on the field before adTagList is shared with OmAdSessionTracker
        // and the DAI component.
        com.jwplayer.api.a_2 adTagList = new com.jwplayer.api.a_2();
        adTagList.a = new ArrayList<>();

        ControlsContainerView controlsContainerView = playerView.getControlsContainer();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // This single LifecycleEventDispatcher is shared by the cast session handler, providers,
        // playerApi, the ExoPlayer controller, the IMA components, trackers, fullscreen handling
        // and PlayerCore.
        LifecycleEventDispatcher eventDispatcher = new LifecycleEventDispatcher(lifecycle);
        SessionHolder sessionHolder = new SessionHolder();
        // sessionHolder observes create, destroy, start and resume, but not pause or stop.
        // cacheClearer is added for destroy at 573.
        eventDispatcher.addObserver(LifecycleEvent.ON_CREATE, sessionHolder);
        LifecycleEvent destroyEvent = LifecycleEvent.ON_DESTROY;
        eventDispatcher.addObserver(destroyEvent, sessionHolder);
        eventDispatcher.addObserver(LifecycleEvent.ON_START, sessionHolder);
        eventDispatcher.addObserver(LifecycleEvent.ON_RESUME, sessionHolder);

        // The trigger receives scriptTrigger before it is handed to relatedPlaylist.
        bq0 trigger = new bq0();
        trigger.a = scriptTrigger;
        ConfigListener primaryHandler = moduleList.primary;
        EventDispatcher captionsEvents = captionsDispatcher;
        EventDispatcher seekEvents = seekDispatcher;
        EventDispatcher generalEvents = generalDispatcher;
        EventDispatcher castEvents = castDispatcher;
        EventDispatcher qualityEvents = qualityDispatcher;
        EventDispatcher volumeEvents = volumeDispatcher;
        EventDispatcher resizeEvents = resizeDispatcher;
        // relatedPlaylist is wired to the slot-0 playback and playlist dispatchers. The same
        // instance later goes to playbackController, playerApi and viewModelRegistry.
        RelatedPlaylist relatedPlaylist = new RelatedPlaylist(context, playbackDispatcher, playlistDispatcher,
                primaryHandler, trigger, sessionHolder);
        com.longtailvideo.jwplayer.h.b_2 playerUtils = new com.longtailvideo.jwplayer.h.b_2();
        // Everything up to the return at 804 runs only on the main thread. From any other thread,
        // control drops to ThreadGuard.require at 806 and the dispatchers built above are never
        // used.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            PlaylistEvent playlistItemEvent = PlaylistEvent.PLAYLIST_ITEM;
            // playbackTimingTracker is attached to PLAYLIST_ITEM and SETUP_ERROR on the slot-0
            // dispatchers before playerState is attached to the same events.
            playlistDispatcher.f(playlistItemEvent, playbackTimingTracker);
            SetupEvent setupErrorEvent = SetupEvent.SETUP_ERROR;
            generalEvents.addListener(setupErrorEvent, playbackTimingTracker);

            // The shared state object is seeded with PlayerState.IDLE, 1.0, the config and its
            // mute flag. The mute read dereferences config, so a null config throws here. For
            // example, config.mute = TRUE gives true, and a null mute gives false.
            com.longtailvideo.jwplayer.h.m playerState = new com.longtailvideo.jwplayer.h.m();
            playerState.b = PlayerState.IDLE;
            playerState.p = 1.0;
            playerState.a = config;
            Boolean mute = playerState.a.mute;
            playerState.m = mute != null ? mute.booleanValue() : false;
            PlaybackEvent bufferEvent = PlaybackEvent.BUFFER;
            // playerState is attached to nearly every category on the slot-0 dispatchers: playback
            // state changes, captions, fullscreen, setup errors, playlist, time and seek, quality
            // levels, audio tracks, volume, controlbar, buffer, ads and cast. The narrower set for
            // uiStateTracker starts at 699.
            playbackDispatcher.f(bufferEvent, playerState);
            captionsEvents.addListener(CaptionsEvent.CAPTIONS_LIST, playerState);
            captionsEvents.addListener(CaptionsEvent.CAPTIONS_CHANGED, playerState);
            resizeEvents.addListener(ResizeEvent.FULLSCREEN, playerState);
            PlaybackEvent idleEvent = PlaybackEvent.IDLE;
            playbackDispatcher.f(idleEvent, playerState);
            PlaybackEvent pauseEvent = PlaybackEvent.PAUSE;
            playbackDispatcher.f(pauseEvent, playerState);
            PlaybackEvent playEvent = PlaybackEvent.PLAY;
            playbackDispatcher.f(playEvent, playerState);
            PlaybackEvent completeEvent = PlaybackEvent.COMPLETE;
            playbackDispatcher.f(completeEvent, playerState);
            PlaybackEvent errorEvent = PlaybackEvent.ERROR;
            playbackDispatcher.f(errorEvent, playerState);
            generalEvents.addListener(setupErrorEvent, playerState);
            playlistDispatcher.f(playlistItemEvent, playerState);
            playlistDispatcher.f(PlaylistEvent.PLAYLIST, playerState);
            seekEvents.addListener(SeekEvent.TIME, playerState);
            seekEvents.addListener(SeekEvent.SEEKED, playerState);
            qualityEvents.addListener(LevelsEvent.LEVELS, playerState);
            qualityEvents.addListener(LevelsEvent.VISUAL_QUALITY, playerState);
            audioDispatcher.addListener(AudioTrackEvent.AUDIO_TRACKS, playerState);
            audioDispatcher.addListener(AudioTrackEvent.AUDIO_TRACK_CHANGED, playerState);
            volumeEvents.addListener(VolumeEvent.MUTE, playerState);
            volumeEvents.addListener(VolumeEvent.VOLUME, playerState);
            playbackDispatcher.f(PlaybackEvent.PLAYBACK_RATE_CHANGED, playerState);
            controlsDispatcher.addListener(ControlsEvent.CONTROLBAR_VISIBILITY, playerState);
            bufferEvents.addListener(BufferEvent.BUFFER_CHANGE, playerState);
            qualityEvents.addListener(LevelsEvent.LEVELS_CHANGED, playerState);
            adEvents.addListener(AdEvent.AD_PLAY, playerState);
            adEvents.addListener(AdEvent.AD_PAUSE, playerState);
            adEvents.addListener(AdEvent.AD_COMPLETE, playerState);
            adEvents.addListener(AdEvent.AD_TIME, playerState);
            AdEvent adBreakEndEvent = AdEvent.AD_BREAK_END;
            adEvents.addListener(adBreakEndEvent, playerState);
            adEvents.addListener(AdEvent.AD_IMPRESSION, playerState);
            castEvents.addListener(CastEvent.CAST, playerState);

            // dialogHolder starts undismissed and posts through the shared handler. Its
            // fullscreenHandler is filled at 788 only when the context is an Activity.
            DialogHolder dialogHolder = new DialogHolder();
            dialogHolder.dismissed = false;
            dialogHolder.handler = handler;

            io.sentry.android.replay.util.a_2 replayHelper = new io.sentry.android.replay.util.a_2(context);
            TaggedValue taggedValue = new TaggedValue(context, 2);
            // sessionStore is built on licenseManager and handed into sentryClient. It is read
            // back through sentryClient.b at 679.
            gk0 sessionStore = new gk0(licenseManager);
            m3_2 sentryClient = new m3_2(licenseManager, sessionStore);
            CaptionJsonHelper captionJsonHelper = new CaptionJsonHelper();
            // captionsLoader is shared by the cast track handler and every provider.
            com.longtailvideo.jwplayer.h.c.a_2 captionsLoader =
                    new com.longtailvideo.jwplayer.h.c.a_2(licenseManager, captionJsonHelper);
            com.longtailvideo.jwplayer.h.c.d_2 scriptingStub = new com.longtailvideo.jwplayer.h.c.d_2();
            JsBridgeCaller jsBridgeCaller = new JsBridgeCaller(sentryClient);

            // routingService.advertising and routingService.playback are the same instances as
            // adDispatcher and playbackDispatcher. So contextBinding joins playerState and the
            // other listeners on BEFORE_PLAY, COMPLETE and PAUSE.
            ContextBinding contextBinding = new ContextBinding();
            contextBinding.context = context;
            AdEvent beforePlayEvent = AdEvent.BEFORE_PLAY;
            com.longtailvideo.jwplayer.h.a.a.a_2 primaryAdDispatcher = routingService.advertising;
            primaryAdDispatcher.f(beforePlayEvent, contextBinding);
            n_2 primaryPlaybackDispatcher = routingService.playback;
            primaryPlaybackDispatcher.f(completeEvent, contextBinding);
            primaryPlaybackDispatcher.f(pauseEvent, contextBinding);

            com.longtailvideo.jwplayer.a.b_2 playerHelper = new com.longtailvideo.jwplayer.a.b_2();
            PlayerBridge playerBridge = new PlayerBridge(licenseManager);
            // These repeat the tests from 208 and 212. The cast branch below therefore expects the
            // castContext and mediaRouter created there, which are null whenever those tests
            // failed.
            boolean fireTv = model.startsWith("AFT");
            boolean castAvailable = chromecast.isAvailable() ? new com.jwplayer.a.f_2().a(context) : false;
            s_2 primarySeekDispatcher = routingService.seek;
            com.longtailvideo.jwplayer.h.a.a.j_2 primaryGeneralDispatcher = routingService.general;
            s_2 secondarySeekDispatcher = forwardingService.seek;

            com.jwplayer.a.g_2 castController;
            if (!fireTv && castAvailable) {
                // castSessionStore is shared by the session handler and the track handler. The
                // track handler is added to listeners, so it gets onPlayerReady. When cast is
                // unavailable, castController is null, and playbackController, playerApi and
                // CastCommands receive that null.
                com.jwplayer.a.a_2 castSessionStore = new com.jwplayer.a.a_2(licenseManager);
                com.jwplayer.a.h_2 castSessionHandler = new com.jwplayer.a.h_2(castContext, mediaRouter,
                        castSessionStore, handler, eventDispatcher, primaryGeneralDispatcher, scriptingStub, webView);
                PlaylistItemJsonHelper castPlaylistItemHelper = JsonHelperProvider.getPlaylistItemHelper();
                CaptionJsonHelper castCaptionHelper = new CaptionJsonHelper();
                com.jwplayer.a.d_2 castMessageFormatter = new com.jwplayer.a.d_2(castCaptionHelper);
                com.jwplayer.a.i_2 castTrackHandler = new com.jwplayer.a.i_2(castContext, castSessionStore, handler,
                        castPlaylistItemHelper, castMessageFormatter, primarySeekDispatcher, secondarySeekDispatcher,
                        primaryAdDispatcher, adEventDispatcher, primaryPlaybackDispatcher, captionsLoader, webView,
                        playerUtils);
                listeners.add(castTrackHandler);
                castController = new com.jwplayer.a.g_2(castTrackHandler, castSessionHandler);
            } else {
                castController = null;
            }

            PlayerConfigMapper configMapper = JsonMapperFactory.createMapper();
            // 0 is Color.TRANSPARENT. It is applied directly, while the remaining web view setup
            // is queued.
            webView.setBackgroundColor(0);
            // These posts run on the main looper in the order posted, and only after createPlayer
            // returns. The same holds for the cue runnable at 526 and the setWebViewClient lambda
            // at 548. The onPlayerReady calls at 797 therefore happen before any of them.
            handler.post(new ActionRunnable(webView, 0));
            handler.post(new InitRunnable(1, webView));
            handler.post(new UserAgentApplier(context, webView));
            handler.post(new androidx.media3.exoplayer.video.spherical.b_2(1, webView));
            handler.post(new ViewUpdater(webView, 0));
            handler.post(new ShowRunnable(1, webView));
            handler.post(new DeferredAction(webView, 0));
            ConfigListener primary = moduleList.primary;
            handler.post(new WebChromeClientInstaller(webView, componentSet, primary));
            // No reference to the LicenseBridge is kept, so anything it sets up must come from its
            // constructor. The same pattern applies to JsBridge, OmAdSessionTracker,
            // AdLayerController, PlaylistJsBridge and the IMA objects.
            new LicenseBridge(context, webView, handler, licenseManager);
            // The handler and both empty sets are assigned before the bridge is captured by the
            // posted runnable.
            CueBridge cueBridge = new CueBridge();
            cueBridge.handler = handler;
            cueBridge.cueSet = new HashSet<>();
            cueBridge.bufferSet = new HashSet<>();
            handler.post(new androidx.media3.exoplayer.offline.c_2(2, cueBridge, webView));
            // metricsAggregatorFactory is only consumed by reportingBuilder at 672.
            MetricsAggregatorFactory metricsAggregatorFactory = new MetricsAggregatorFactory();

            // Concatenate what every registered event handler contributes
            StringBuilder moduleBuilder = new StringBuilder();
            // The names are joined with no separator. For example, modules named "Ad" and
            // "Playlist" give "AdPlaylist", and an empty module list gives "".
            for (ModuleEntry module : moduleList.modules) {
                moduleBuilder.append(module.getName());
            }
            String moduleString = moduleBuilder.toString();

            // Only the "/assets/" prefix is mapped, to the app's assets. The loop converts each
            // mapping one-to-one into a resolver entry, keeping the list order.
            ArrayList<AssetMapping<String, AssetResolver.Source>> assetList = new ArrayList<>();
            AssetResolver.AssetsSource assetsSource = new AssetResolver.AssetsSource(context);
            assetList.add(new AssetMapping<>("/assets/", assetsSource));
            ArrayList<AssetResolver.Entry> entryList = new ArrayList<>();
            for (AssetMapping<String, AssetResolver.Source> asset : assetList) {
                String path = asset.first;
                AssetResolver.Source source = asset.second;
                entryList.add(new AssetResolver.Entry(path, source));
            }
            AssetResolver assetResolver = new AssetResolver(entryList);
            AssetWebViewClient webViewClient = new AssetWebViewClient(context, assetResolver, playbackTimingTracker,
                    moduleString);
            // The client is created now but installed through the handler, so it takes effect only
            // after the earlier queued web view steps have run.
            handler.post(() -> webView.setWebViewClient(webViewClient));

            // surfaceSwapper starts with its field null, is attached to SETUP on the slot-0
            // general dispatcher, and is shared with every provider and the IMA component.
            com.longtailvideo.jwplayer.h.b.g_2 surfaceSwapper = new com.longtailvideo.jwplayer.h.b.g_2();
            surfaceSwapper.a = null;
            SetupEvent setupEvent = SetupEvent.SETUP;
            primaryGeneralDispatcher.f(setupEvent, surfaceSwapper);

            // Builds three providers. Provider i is also exposed through a JsBridge created with
            // the same index, and the list order matches that index: 0, 1, 2.
            ArrayList providers = new ArrayList<>(3);
            for (int i = 0; i < 3; i++) {
                PlayerController playerController = ProviderFactory.create(eventDispatcher, handler, context,
                        playerView, settings, componentSet, playerState, stabilityListener, playbackTimingTracker,
                        errorListener, fireTv, listeners, jsBridgeCaller, surfaceSwapper, adEventDispatcher,
                        captionsLoader, extraListener);
                new JsBridge(handler, playerController, i, webView);
                providers.add(playerController);
            }
            com.jwplayer.b.b.b_2 providerManager = new com.jwplayer.b.b.b_2(providers, handler, webView);
            ProviderFactory.create(eventDispatcher, handler, context, playerView, settings, componentSet, playerState,
                    stabilityListener, playbackTimingTracker, errorListener, fireTv, listeners, jsBridgeCaller,
                    surfaceSwapper, adEventDispatcher, captionsLoader, extraListener);

            // version reads "4.24.2+1" and feeds only OmAdSessionTracker. playerVersion at 596
            // carries the same text into playerInfo.
            String version = "4.24.2+" + buildNumber;
            Context appContext = context.getApplicationContext();
            // cacheClearer holds the session from SessionHolder.getSession(context) and is added
            // as a second ON_DESTROY observer next to sessionHolder.
            CacheClearer cacheClearer = new CacheClearer();
            cacheClearer.session = SessionHolder.getSession(context);
            eventDispatcher.addObserver(destroyEvent, cacheClearer);
            ActionDispatcher actionDispatcher = new ActionDispatcher();
            ActionLogger actionLogger = new ActionLogger();
            ComposeHelper composeHelper = new ComposeHelper();
            TaskQueue taskQueue = new TaskQueue();
            ActionRouter actionRouter = new ActionRouter();
            VolumeDispatcher primaryVolumeDispatcher = routingService.volume;
            ResizeDispatcher primaryResizeDispatcher = routingService.resize;
            new OmAdSessionTracker(playerView, version, appContext, primaryAdDispatcher, primaryVolumeDispatcher,
                    primaryResizeDispatcher, primaryGeneralDispatcher, cacheClearer, eventDispatcher, actionDispatcher,
                    actionLogger, composeHelper, taskQueue, adTagList, actionRouter);

            // A missing package makes NameNotFoundException leave applicationInfo null, and
            // appName falls back to "Unknown".
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                applicationInfo = null;
            }
            String appName = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo).toString()
                    : "Unknown";
            String packageName = context.getPackageName();
            String playerVersion = "4.24.2+" + buildNumber;
            // The platform code below is worked out from the model string. "AFT..." gives 6.
            // Models starting with "KF" give 8 when they end in "WI" or "WA", otherwise 1. Any
            // other model gives 8 only for "Kindle Fire", "KFOT" or "KFTT", otherwise 1. Traces:
            // "AFTMM" → 6, "KFABWI" → 8, "Pixel 7" → 1.
            String deviceModel = Build.MODEL;
            // Platform code derived from the device model
            int platform = deviceModel.startsWith("AFT") ? 6
                    : (deviceModel.startsWith("KF") ? !deviceModel.endsWith("WI") && !deviceModel.endsWith("WA")
                    : !deviceModel.equals("Kindle Fire") && !deviceModel.equals("KFOT")
                            && !deviceModel.equals("KFTT")) ? 1 : 8;
            // "captioning" and "accessibility" are the CAPTIONING_SERVICE and
            // ACCESSIBILITY_SERVICE names. The casts and calls assume both services exist.
            boolean captionsEnabled = ((CaptioningManager) context.getSystemService("captioning")).isEnabled();
            boolean touchExplorationEnabled = ((AccessibilityManager) context.getSystemService("accessibility"))
                    .isTouchExplorationEnabled();
            // 1 is MediaCodecList.ALL_CODECS. Names are appended with a comma after every entry
            // but the last, so codecs "a","b" give "a,b", and an empty codec array leaves codecs
            // as "".
            MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
            String codecs = "";
            for (int i = 0; i < codecInfos.length; i++) {
                MediaCodecInfo info = codecInfos[i];
                if (i != codecInfos.length - 1) {
                    codecs = k3_2.a(codecs).append(info.getName()).append(",").toString();
                } else {
                    codecs = k3_2.a(codecs).append(info.getName()).toString();
                }
            }
            // playerInfo collects the app and device facts gathered above. It is read by playerApi
            // and by reportingBuilder.
            PlayerInfo playerInfo = new PlayerInfo();
            playerInfo.appName = appName;
            playerInfo.packageName = packageName;
            playerInfo.version = playerVersion;
            playerInfo.captionsEnabled = captionsEnabled;
            playerInfo.touchExplorationEnabled = touchExplorationEnabled;
            playerInfo.codecs = codecs;
            playerInfo.platform = platform;

            // playbackController is built from licenseManager, playerState, the possibly null
            // castController and relatedPlaylist. It is shared with the DAI component,
            // playerActions, viewModelRegistry, the UI controller and PlayerCore.
            com.jwplayer.b.f_2 playbackController = new com.jwplayer.b.f_2(licenseManager, playerState, castController,
                    relatedPlaylist);
            FunctionsHolder functionsHolder = new FunctionsHolder();
            o_2 primaryPlaylistDispatcher = routingService.playlist;
            CastDispatcher primaryCastDispatcher = routingService.cast;
            ResizeDispatcher secondaryResizeDispatcher = forwardingService.resize;
            // playerApi receives both resize dispatchers, the slot-0 playback, playlist, general
            // and cast dispatchers, and most shared objects built so far. It must exist before
            // viewModelRegistry, which takes it as an argument.
            y_2 playerApi = new y_2(context, eventDispatcher, handler, webView, playerView, config,
                    primaryPlaybackDispatcher, primaryPlaylistDispatcher, primaryGeneralDispatcher,
                    primaryCastDispatcher, primaryResizeDispatcher, secondaryResizeDispatcher, playerState,
                    dialogHolder, playerInfo, playerBridge, playbackTimingTracker, replayHelper, taggedValue,
                    licenseManager, sentryClient, configMapper, cueBridge, controlsContainerView, relatedPlaylist,
                    castController, providerManager, playbackController, functionsHolder);
            DisplayController displayController = new DisplayController(context, playerView, handler, playerState);
            Object playerLock = com.longtailvideo.jwplayer.player.c_2.R;
            ControlsDispatcher primaryControlsDispatcher = routingService.controls;
            // The ExoPlayer controller takes the reporter held by playbackTimingTracker rather
            // than the tracker itself.
            TimingReporter reporter = playbackTimingTracker.reporter;
            com.longtailvideo.jwplayer.player.c_2 exoPlayerController = new com.longtailvideo.jwplayer.player.c_2(
                    context, eventDispatcher, playerView, handler, playerState, settings, primaryAdDispatcher,
                    primaryControlsDispatcher, primaryResizeDispatcher, displayController, reporter, extraListener);
            // The IMA and DAI components are built only when the IMA module is available. Without
            // it, playerApi, adTagList and providerManager simply have no ad SDK consumer here.
            boolean imaAvailable = ModuleIndicator.IMA.isAvailable();
            t_2 primaryViewabilityDispatcher = routingService.viewability;
            if (imaAvailable) {
                com.jwplayer.c.f_2 imaProviderBridge = new com.jwplayer.c.f_2(providerManager);
                ImaSdkSettingsJsonHelper imaSdkSettingsHelper = new ImaSdkSettingsJsonHelper();
                AdBreakJsonHelper adBreakHelper = new AdBreakJsonHelper();
                int sdkInt = Build.VERSION.SDK_INT;
                // The IMA container gets the ad container view and the running SDK level from
                // Build.VERSION.SDK_INT.
                com.jwplayer.c.n_2 imaContainer = new com.jwplayer.c.n_2(containerView, sdkInt);
                com.jwplayer.c.b.d_2 imaComponentD = new com.jwplayer.c.b.d_2();
                com.jwplayer.c.b.e_2 imaComponentE = new com.jwplayer.c.b.e_2();
                ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
                new com.jwplayer.c.k_2(context, eventDispatcher, webView, handler, licenseManager, containerView,
                        imaProviderBridge, imaContainer, exoPlayerController, playerApi, playerState,
                        primaryViewabilityDispatcher, primaryAdDispatcher, imaSdkSettingsHelper, adBreakHelper,
                        imaComponentD, imaComponentE, imaSdkFactory, surfaceSwapper, playerHelper);
                ImaDaiSettingsJsonHelper imaDaiSettingsHelper = new ImaDaiSettingsJsonHelper();
                com.jwplayer.c.a.b_2 daiComponent = new com.jwplayer.c.a.b_2();
                new com.jwplayer.c.a.c_2(containerView, webView, handler, context, eventDispatcher, playerApi,
                        playbackController, licenseManager, daiComponent, primaryPlaybackDispatcher,
                        primaryPlaylistDispatcher, primarySeekDispatcher, adTagList, providerManager,
                        imaDaiSettingsHelper, primaryGeneralDispatcher, playerHelper, lifecycleOwner);
            }
            new AdLayerController(webView, primaryAdDispatcher, primaryGeneralDispatcher);

            Clock clock = new Clock();
            HttpClient httpClient = new HttpClient();
            UrlBuilder urlBuilder = new UrlBuilder();
            JsonParser jsonParser = new JsonParser();
            yx reportingBuilder = new yx(context, webView, metricsAggregatorFactory, playerInfo, clock, httpClient,
                    urlBuilder, jsonParser);
            // viewModelRegistry gets a second TaggedValue instance. The first one went to
            // playerApi.
            TaggedValue taggedValue2 = new TaggedValue(context, 2);
            PlayerCommands playerCommands = new PlayerCommands(licenseManager);
            StateCommands stateCommands = new StateCommands(licenseManager, playerState);
            CastCommands castCommands = new CastCommands(providerManager, castController);
            PlaylistItemJsonHelper bridgePlaylistItemHelper = JsonHelperProvider.getPlaylistItemHelper();
            // sentryClient.b is cast back to gk0. A value of any other type there would throw
            // ClassCastException at this line.
            gk0 storedSession = (gk0) sentryClient.b;
            new PlaylistJsBridge(handler, webView, storedSession, bridgePlaylistItemHelper);
            JsCommandRunner jsCommandRunner = new JsCommandRunner(licenseManager);
            // viewabilityTracker receives both viewability dispatchers through its dispatchers set
            // at 692–695, slot 0 and slot 1.
            ViewabilityTracker viewabilityTracker = new ViewabilityTracker(eventDispatcher, playerView,
                    jsCommandRunner, primaryGeneralDispatcher, primaryAdDispatcher);
            PlaybackStateRelay playbackStateRelay = new PlaybackStateRelay(primarySeekDispatcher,
                    primaryPlaybackDispatcher, primaryPlaylistDispatcher, providerManager);
            // playbackStateRelay joins listeners after the cast track handler, so it is notified
            // of readiness in that order.
            listeners.add(playbackStateRelay);
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) context.getSystemService("accessibility");
            AccessibilityHelper accessibilityHelper = new AccessibilityHelper(eventDispatcher, handler,
                    primaryPlaybackDispatcher, primaryPlaylistDispatcher, primaryAdDispatcher, primaryCastDispatcher,
                    accessibilityManager);
            CopyOnWriteArraySet trackedDispatchers = viewabilityTracker.dispatchers;
            trackedDispatchers.add(primaryViewabilityDispatcher);
            t_2 secondaryViewabilityDispatcher = forwardingService.viewability;
            trackedDispatchers.add(secondaryViewabilityDispatcher);

            // The UI state starts at UiPlayerState.UNSET. The tracker then follows setup success
            // and error, playback error, play, pause, idle and buffer, playlist item and
            // completion, and ad break start and end on the slot-0 dispatchers.
            UiStateTracker uiStateTracker = new UiStateTracker();
            (uiStateTracker.state = new MutableValue<>()).setValue(UiPlayerState.UNSET);
            primaryGeneralDispatcher.f(setupErrorEvent, uiStateTracker);
            primaryGeneralDispatcher.f(setupEvent, uiStateTracker);
            primaryPlaybackDispatcher.f(errorEvent, uiStateTracker);
            primaryPlaybackDispatcher.f(playEvent, uiStateTracker);
            primaryPlaybackDispatcher.f(pauseEvent, uiStateTracker);
            primaryPlaybackDispatcher.f(idleEvent, uiStateTracker);
            primaryPlaybackDispatcher.f(bufferEvent, uiStateTracker);
            primaryPlaylistDispatcher.f(playlistItemEvent, uiStateTracker);
            primaryPlaylistDispatcher.f(PlaylistEvent.PLAYLIST_COMPLETE, uiStateTracker);
            primaryAdDispatcher.f(AdEvent.AD_BREAK_START, uiStateTracker);
            primaryAdDispatcher.f(adBreakEndEvent, uiStateTracker);

            LoaderState loaderState = new LoaderState();
            // playlistLoader reads the slot-0 playlist dispatcher and the lifecycle-aware
            // sessionHolder, with a fresh LoaderState.
            PlaylistLoader playlistLoader = new PlaylistLoader(context, primaryPlaylistDispatcher, sessionHolder,
                    loaderState);
            // A session is fetched again from SessionHolder for the playlist UI, as was done for
            // cacheClearer at 572.
            SessionStore session = SessionHolder.getSession(context);
            PlaylistUiState playlistUiState = new PlaylistUiState();
            TimeFormatter timeFormatter = new TimeFormatter();
            ScreenInfo screenInfo = new ScreenInfo(context);
            PlaylistUiController playlistUiController = new PlaylistUiController(session, primaryPlaylistDispatcher,
                    primarySeekDispatcher, primaryGeneralDispatcher, playlistUiState, timeFormatter, screenInfo);
            ApiCommands apiCommands = new ApiCommands(licenseManager);
            PlayerActions playerActions = new PlayerActions(context, playbackController, apiCommands,
                    primaryAdDispatcher, primaryPlaylistDispatcher, primaryGeneralDispatcher, playerState, playerApi);
            // castContext is null without cast, and then sessionManager is null too.
            // viewModelRegistry receives that null along with a null mediaRouter.
            SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
            ServiceRegistry primaryRegistry = componentSet.primaryRegistry;
            ViewModelRegistry viewModelRegistry = new ViewModelRegistry(taggedValue2, uiStateTracker, primaryRegistry,
                    playerApi, playbackController, handler, accessibilityHelper, listeners, playlistLoader,
                    mediaRouter, sessionManager, castContext, adEventDispatcher, playlistUiController,
                    playlistController, playerCommands, stateCommands, scriptHelper, castCommands, relatedPlaylist,
                    apiCommands, playerActions, playerUtils);
            // uiController's registry and handler are set first. The binder is built afterwards
            // from the registry's viewModels map, which therefore has to be populated by the
            // ViewModelRegistry constructor.
            UiController uiController = new UiController();
            uiController.registry = viewModelRegistry;
            uiController.handler = handler;
            ViewFactory viewFactory = new ViewFactory();
            HashMap<UiGroup, ComponentViewModel> viewModels = viewModelRegistry.viewModels;
            uiController.binder = new ViewBinder(controlsContainerView, viewModels, viewFactory, lifecycleOwner);
            new Rational(42, 100);
            new Rational(23, 10);

            ConfigListener primaryHandler2 = moduleList.primary;
            n_2 secondaryPlaybackDispatcher = forwardingService.playback;
            // The UI controller is the only consumer here of the slot-1 playback dispatcher
            // besides PlayerCore. Its ad dispatcher is the slot-0 one.
            PlayerUiController playerUiController = new PlayerUiController(playbackController, viewModelRegistry,
                    playerState, primaryHandler2, secondaryPlaybackDispatcher, primaryAdDispatcher, scriptHelper,
                    playerView, eventDispatcher);
            // playerApi was built before this controller, which depends on it through
            // viewModelRegistry. The back-reference is therefore stored afterwards to close the
            // cycle.
            playerApi.R = playerUiController;
            PlaybackProviderListener providerListener = new PlaybackProviderListener();
            providerListener.providerManager = providerManager;
            // providerListener holds providerManager and is also added to providerManager's own
            // collection, so each refers to the other.
            providerManager.d.add(providerListener);
            ConfigCommands configCommands = new ConfigCommands(licenseManager, playerState);

            ConfigListener primaryHandler3 = moduleList.primary;
            com.longtailvideo.jwplayer.h.a.a.a_2 secondaryAdDispatcher = forwardingService.advertising;
            AudioDispatcher secondaryAudioDispatcher = forwardingService.audio;
            BufferDispatcher secondaryBufferDispatcher = forwardingService.buffer;
            CaptionsDispatcher secondaryCaptionsDispatcher = forwardingService.captions;
            ControlsDispatcher secondaryControlsDispatcher = forwardingService.controls;
            MetadataDispatcher secondaryMetadataDispatcher = forwardingService.metadata;
            o_2 secondaryPlaylistDispatcher = forwardingService.playlist;
            QualityDispatcher secondaryQualityDispatcher = forwardingService.quality;
            PlaylistItemDispatcher secondaryItemDispatcher = forwardingService.items;
            PipDispatcher secondaryPipDispatcher = forwardingService.pip;
            VolumeDispatcher secondaryVolumeDispatcher = forwardingService.volume;
            com.longtailvideo.jwplayer.h.a.a.j_2 secondaryGeneralDispatcher = forwardingService.general;
            CastDispatcher secondaryCastDispatcher = forwardingService.cast;
            // PlayerCore receives all seventeen slot-1 dispatchers from forwardingService, plus
            // the slot-0 viewability dispatcher and the primary handler. It also gets the listener
            // holders, trackers, registries and controllers built above.
            PlayerCore playerCore = new PlayerCore(eventDispatcher, handler, webView, playerApi, reportingBuilder,
                    playerState, playbackStateRelay, errorListener, stabilityListener, playbackTimingTracker,
                    viewabilityTracker, primaryHandler3, primaryViewabilityDispatcher, secondaryPlaybackDispatcher,
                    secondaryAdDispatcher, secondaryAudioDispatcher, secondaryBufferDispatcher,
                    secondaryCaptionsDispatcher, secondaryControlsDispatcher, secondaryMetadataDispatcher,
                    secondaryPlaylistDispatcher, secondaryQualityDispatcher, secondaryItemDispatcher,
                    secondaryPipDispatcher, secondarySeekDispatcher, secondaryViewabilityDispatcher,
                    secondaryVolumeDispatcher, secondaryGeneralDispatcher, secondaryResizeDispatcher,
                    secondaryCastDispatcher, viewModelRegistry, uiController, playerUiController, providerListener,
                    playlistController, configCommands, playbackController);
            // attachListener is added last, after stabilityListener, the cast track handler (when
            // present) and playbackStateRelay.
            listeners.add(attachListener);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                playerView.getLayoutParams();
                // A default fullscreen handler is created only when none is set yet, and only from
                // an Activity context. It combines orientation, system UI and window helpers with
                // the player view and lifecycle.
                if (dialogHolder.fullscreenHandler == null) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        OrientationHelper orientationHelper = new OrientationHelper();
                        com.auth0.android.jwt.a_2 tokenHelper = new com.auth0.android.jwt.a_2();
                        SystemUiHelper systemUiHelper = new SystemUiHelper();
                        FullscreenComponent fullscreenComponent = new FullscreenComponent();
                        DialogFactory dialogFactory = new DialogFactory(orientationHelper, tokenHelper, systemUiHelper,
                                fullscreenComponent);
                        Context viewContext = playerView.getContext();
                        WindowHelper windowHelper = new WindowHelper(viewContext, activity);
                        dialogHolder.fullscreenHandler = dialogFactory.create(activity, handler,
                                lifecycleOwner.getLifecycle(), playerView, windowHelper, eventDispatcher);
                    } else {
                        // Without an Activity, no handler is created and fullscreen stays
                        // unavailable until one is supplied.
                        Log.w("JWPlayer",
                                "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                    }
                }
                // Every element is cast to CoreEvents.Listener, so each object added to listeners
                // must implement it. Null entries such as a null attachListener are skipped.
                // Notification happens synchronously and before the queued web view setup runs.
                for (CoreEvents.Listener listener : (ArrayList<CoreEvents.Listener>) listeners) {
                    if (listener != null) {
                        listener.onPlayerReady(playerCore);
                    }
                }
            } else {
                // The fullscreen and readiness work is handed, with the objects it needs, to a
                // runnable posted on the shared handler instead of running inline.
                handler.post(new DeferredSetupRunnable(dialogHolder, playerView, context, handler, lifecycleOwner,
                        eventDispatcher, listeners, playerCore));
            }
            return playerCore;
        }
        // Reached only off the main thread. The method returns null after this call.
        ThreadGuard.require("Method must be called from the main thread!");
        return null;
    }
}
