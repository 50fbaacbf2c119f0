/*
 * Reports ad playback to the OM SDK. It listens to ad, volume, mute, fullscreen, setup and destroy
 * events, builds a measurement session when an ad loads, and turns later player events into named
 * media events. onPlaylistEvent runs for each item: it resets state and reads the item's mute
 * flag, autostart flag and version 1 ad rules. isReady then gates most ad handlers on those rules,
 * a loaded script and a non-empty payload list. Events that arrive before onAdLoaded starts the
 * session are wrapped as runnables in the shared task queue and run right after the session
 * starts.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import adslot.AdSlotGroup;
import app.ads.AdEntryBase;
import app.ads.AdPayload;
import app.ads.AdRules;
import app.ads.VersionedAd;
import app.compose.internal.InternalEmptyHandler;
import app.events.DurationListener;
import app.events.HideListener;
import app.events.MetaDataListener;
import app.events.NavigateListener;
import app.events.NetworkListener;
import app.events.ReleaseListener;
import app.events.ResizeListener;
import app.events.SetupListener;
import app.events.SkipListener;
import app.events.StateListener;
import app.events2.CaptionDispatcher;
import app.events2.TrackDispatcher;
import app.lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.player.events.PlaylistEventListener;
import app.player.events.PlaylistItemTransitionEvent;
import app.player.view.PlayerView;
import com.iab.omid.library.jwplayer.a.q_2;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.cymedor.android.R;

import config.PlayerConfig;

import events.AdEvent;
import events.ScreenEvent;
import events.SetupEvent;
import events.VolumeEvent;

import hls.tag.AutoplayTag;
import hls.tag.BandwidthFlagTag;
import hls.tag.ChapterRangeTag;
import hls.tag.GapTag;
import hls.tag.InfTag;
import hls.tag.KeyTag;
import hls.tag.PartTargetTag;
import hls.tag.ProgramIdTag;
import hls.tag.StreamInfTag;
import hls.tag.UriTag;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.ErrorLog;
import logging.Log2;
import player.api.PlaybackInfo;
import player.api.PlayerState;

import org.json.JSONObject;

/**
 * Registers itself for its events in the constructor and unregisters in onDestroy; all mutable
 * state sits in public fields shared by the handlers.
 */
public final class OmAdSessionTracker implements PlaylistEventListener,
        OnDestroyListener, ResizeListener, SetupListener,
        SkipListener, NetworkListener, HideListener, NavigateListener,
        StateListener, ReleaseListener, DurationListener,
        MetaDataListener {

    public final com.jwplayer.api.a_2 adConfig;
    public final TaskQueue actionQueue;
    public final com.iab.omid.library.jwplayer.a.n_2 partner;
    /**
     * Highest quartile already reported for the current ad; onAdProgress only moves it forward,
     * and ending the ad or calling reset puts it back to UNKNOWN.
     */
    public ProductGroup quartile = ProductGroup.UNKNOWN;
    /**
     * Player volume as a fraction, 1 meaning full; onVolumeChanged stores the event's percentage
     * divided by 100.
     */
    public float volume = 1F;
    public boolean muted = false;
    /**
     * Set by onAdLoaded, true only when the loaded event carries at least one payload; isReady
     * requires it.
     */
    public boolean hasResources = false;
    /**
     * Code passed to clearCache for every payload when onAdLoaded cannot build a session: 1 while
     * the script is loaded, 3 after a load failure or when reset finds no script.
     */
    public int errorType = 1;
    /**
     * Taken from the playlist item's autostart flag and passed into the properties sent when the
     * session starts.
     */
    public boolean autoPlay = false;
    /**
     * True from ad load or progress until stop or complete; mute, fullscreen and volume changes
     * are ignored while it is false.
     */
    public boolean active = false;
    /**
     * True only between the successful start in onAdLoaded and the end of the ad; while false,
     * handlers queue their events instead of sending them.
     */
    public boolean sessionStarted = false;
    public PlayerView adContainer;
    public Context context;
    public com.longtailvideo.jwplayer.h.a.a.a_2 adEventBus;
    public TrackDispatcher volumeEvents;
    public CaptionDispatcher fullscreenEvents;
    public com.longtailvideo.jwplayer.h.a.a.j_2 setupEvents;
    public CacheClearer trackingReporter;
    public com.iab.omid.library.jwplayer.a.a_2 adEvents;
    public com.iab.omid.library.jwplayer.a.a.b_2 mediaEvents;
    public com.iab.omid.library.jwplayer.a.r_2 adSession;

    /**
     * Ad rules from a version 1 advertising entry; null makes isReady false, and its entries list
     * filters payloads by name in onAdLoaded.
     */
    public AdRules mediaState;
    /**
     * Script text read from the raw resource; null or empty disables tracking.
     */
    public String omSdkScript;

    /**
     * Subscribes to six ad events, plus volume, mute, fullscreen, setup and destroy, then loads
     * the script. context is assigned before loadOmSdkScript because the raw resource is opened
     * through it.
     */
    public OmAdSessionTracker(
        PlayerView adContainer,
        String sdkVersion,
        Context context,
        com.longtailvideo.jwplayer.h.a.a.a_2 adEventBus,
        TrackDispatcher volumeEvents,
        CaptionDispatcher fullscreenEvents,
        com.longtailvideo.jwplayer.h.a.a.j_2 setupEvents,
        CacheClearer trackingReporter,
        LifecycleEventDispatcher lifecycleEventDispatcher,
        AdSlot adSlot,
        EmptyClickHandler rendererController,
        InternalEmptyHandler playerEvents,
        TaskQueue taskQueue,
        com.jwplayer.api.a_2 adTagList,
        SystemIdInfo mediaInfo
    ) {
        this.adContainer = adContainer;
        this.context = context;
        this.adEventBus = adEventBus;
        adConfig = adTagList;
        adEventBus.f(AdEvent.AD_PLAY, this);
        adEventBus.f(AdEvent.AD_PAUSE, this);
        adEventBus.f(AdEvent.AD_CLICK, this);
        adEventBus.f(AdEvent.AD_IMPRESSION, this);
        adEventBus.f(AdEvent.AD_TIME, this);
        adEventBus.f(AdEvent.AD_COMPLETE, this);
        this.volumeEvents = volumeEvents;
        volumeEvents.addListener(VolumeEvent.VOLUME, this);
        volumeEvents.addListener(VolumeEvent.MUTE, this);
        this.fullscreenEvents = fullscreenEvents;
        fullscreenEvents.addListener(ScreenEvent.FULLSCREEN, this);
        this.setupEvents = setupEvents;
        setupEvents.f(SetupEvent.SETUP, this);
        this.trackingReporter = trackingReporter;
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        actionQueue = taskQueue;
        loadOmSdkScript();
        com.iab.omid.library.jwplayer.a_2.a(context);
        // The reported version is sdkVersion prefixed with "android-"; both it and the fixed
        // partner name are checked for null or empty before the partner is built.
        String omSdkVersion = "android-".concat(sdkVersion);
        com.iab.omid.library.jwplayer.h.g_2.a("Jwplayer", "Name is null or empty");
        com.iab.omid.library.jwplayer.h.g_2.a(omSdkVersion, "Version is null or empty");
        partner = new com.iab.omid.library.jwplayer.a.n_2("Jwplayer", omSdkVersion);
    }

    /**
     * Sends the "pause" media event with no payload; unlike the mute, fullscreen and volume
     * handlers it does not require active.
     */
    @Override
    public final void onAdPause(InfTag event) {
        if (!isReady()) return;
        // Before the session starts, the event is stored with this tracker in a runnable on the
        // queue, and onAdLoaded runs the queued tasks once the session is up.
        if (!sessionStarted) {
            TrackRunnable pauseMediaEvent = new TrackRunnable(
                        0, this, event);
            actionQueue.enqueue(pauseMediaEvent);
            return;
        }
        com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
        mediaEvents.a.c.a("pause", null);
    }

    @Override
    public final void onMuteChanged(BandwidthFlagTag event) {
        if (!isReady() || !active) return;
        if (!sessionStarted) {
            CodecErrorRunnable action = new CodecErrorRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        // Mute sends a volume of 0 instead of a separate event, and unmuting sends the stored
        // volume: with volume 0.4, enabled true sends 0 and enabled false sends 0.4.
        muted = event.enabled;
        mediaEvents.b(muted ? 0f : volume);
    }

    @Override
    public final void onFullscreenChanged(AutoplayTag event) {
        if (!isReady() || !active) return;
        if (!sessionStarted) {
            DecoderReleasedRunnable action = new DecoderReleasedRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        // The event's autoplay flag selects the reported state: true sends FULLSCREEN and false
        // sends NORMAL, under the key "state" of a "playerStateChange" event.
        com.iab.omid.library.jwplayer.a.a.c_2 state =
                event.autoplay
                        ? com.iab.omid.library.jwplayer.a.a.c_2.FULLSCREEN :
                        com.iab.omid.library.jwplayer.a.a.c_2.NORMAL;
        com.iab.omid.library.jwplayer.h.g_2.a(state, "PlayerState is null");
        com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
        JSONObject object = new JSONObject();
        com.iab.omid.library.jwplayer.h.c_2.a(object, "state", state);
        mediaEvents.a.c.a("playerStateChange", object);
    }

    @Override
    public final void onAdProgress(ChapterRangeTag event) {
        // Maps progress to a quartile and sends each quartile event at most once per ad. active is
        // set before the readiness check, so later mute, fullscreen and volume changes are
        // handled.
        active = true;
        if (!isReady()) return;
        double duration = event.start;
        double event_progress = event.end;
        // A zero duration would make the ratio undefined, so such updates are dropped.
        if (duration == 0f) return;
        ProductGroup newQuartile;
        // start holds the duration and end the position. Each comparison allows a 1e-6 tolerance,
        // so a ratio exactly on a boundary falls into the higher band. With duration 30: position
        // 0 gives START, 7.5 gives 0.25 and FIRST, 8 gives about 0.267 and FIRST, and 22.5 gives
        // THIRD. A negative ratio gives UNKNOWN.
        double track_progress = event_progress / duration;
        if (0.0d - track_progress > 1.0E-6d) {
            newQuartile = ProductGroup.UNKNOWN;
        } else if (0.25d - track_progress > 1.0E-6d) {
            newQuartile = ProductGroup.START;
        } else if (0.5d - track_progress > 1.0E-6d) {
            newQuartile = ProductGroup.FIRST;
        } else if (0.75d - track_progress > 1.0E-6d) {
            newQuartile = ProductGroup.SECOND;
        } else {
            newQuartile = ProductGroup.THIRD;
        }
        if (newQuartile == quartile) return; // Duration not within any new Quartile
        // Only a quartile with a higher ordinal than the one already reported gets through, so
        // seeking backward never resends an earlier event.
        if (newQuartile.ordinal() <= quartile.ordinal()) return;
        // Queued before the session starts; quartile is not changed here, so the same position is
        // judged again if the event is handled later.
        if (!sessionStarted) {
            WishlistUpdateRunnable action = new WishlistUpdateRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        float fDuration;
        switch (newQuartile) {
            case UNKNOWN:
                break;
            case START:
                // The START case also begins the session if it has not begun and then sends the
                // impression; an exception from the start is swallowed, and the impression is then
                // skipped.
                com.iab.omid.library.jwplayer.h.g_2.a(adEvents.a);
                com.iab.omid.library.jwplayer.h.g_2.c(adEvents.a);
                if (!adEvents.a.g()) {
                    try {
                        adEvents.a.a();
                    } catch (Exception e) {
                        // A session that fails to start sends no impression
                    }
                }
                if (adEvents.a.g()) {
                    com.iab.omid.library.jwplayer.a.r_2 session = adEvents.a;
                    // The impression flag on the session allows one impression per session. A
                    // second attempt is logged, and the method returns before the start event is
                    // sent and before quartile moves.
                    if (session.g) {
                        ErrorLog.log("Impression event can only be sent once");
                        return;
                    }
                    com.iab.omid.library.jwplayer.g.a_2 sessionBridge = session.c;
                    com.iab.omid.library.jwplayer.d.h_2 bridge = com.iab.omid.library.jwplayer.d.h_2.a();
                    WebView webView = sessionBridge.c();
                    Object[] args = new Object[]{sessionBridge.a};
                    bridge.a(webView, "publishImpressionEvent", args);
                    session.g = true;
                }
                // The start payload carries the duration, the player volume and the device volume;
                // a non-positive duration is logged and nothing is sent.
                fDuration = (float) duration;

                if (fDuration <= 0f) {
                    Log2.log("Invalid Media duration");
                    return;
                } else {
                    com.iab.omid.library.jwplayer.a.a.b_2.a(volume);
                    com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
                    JSONObject object = new JSONObject();
                    com.iab.omid.library.jwplayer.h.c_2.a(object, "duration", Float.valueOf(fDuration));
                    com.iab.omid.library.jwplayer.h.c_2.a(object, "mediaPlayerVolume", Float.valueOf(volume));
                    com.iab.omid.library.jwplayer.h.c_2.a(object, "deviceVolume",
                            Float.valueOf(com.iab.omid.library.jwplayer.d.i_2.a().a));
                    mediaEvents.a.c.a("start", object);
                }
                break;
            case FIRST:
                com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
                mediaEvents.a.c.a("firstQuartile", null);
                break;
            case SECOND:
                com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
                mediaEvents.a.c.a("midpoint", null);
                break;
            case THIRD:
                com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
                mediaEvents.a.c.a("thirdQuartile", null);
                break;
            default:
                break;
        }
        // Recorded only after the event has been sent, so an early return above leaves this
        // quartile to be tried again.
        quartile = newQuartile;
    }

    @Override
    public final void onAdStop(UriTag event) {
        // Ends the session without sending a completion event, and active is cleared even when not
        // ready. Before the session starts, the call is queued as a lambda that repeats this same
        // method.
        active = false;
        if (!isReady()) return;
        if (!sessionStarted) {
            Runnable complete = () -> onAdStop(event);
            actionQueue.enqueue(complete);
            return;
        }
        // The session reference is dropped and the quartile, active and started flags are cleared,
        // so the next onAdLoaded starts fresh; mediaEvents and adEvents stay set until reset.
        mediaEvents.a();
        adSession.b();
        adSession = null;
        quartile = ProductGroup.UNKNOWN;
        active = false;
        sessionStarted = false;
    }

    @Override
    public final void onAdClick(GapTag event) {
        if (!isReady()) return;
        if (!sessionStarted) {
            CallbackRunnable action = new CallbackRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        // A click is reported as an "adUserInteraction" event whose "interactionType" is CLICK.
        com.iab.omid.library.jwplayer.a.a.a_2 interactionType = com.iab.omid.library.jwplayer.a.a.a_2.CLICK;
        com.iab.omid.library.jwplayer.h.g_2.a(interactionType, "InteractionType is null");
        com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
        JSONObject object = new JSONObject();
        com.iab.omid.library.jwplayer.h.c_2.a(object, "interactionType", interactionType);
        mediaEvents.a.c.a("adUserInteraction", object);
    }

    @Override
    public final void onVolumeChanged(PartTargetTag event) {
        if (!isReady() || !active) return;
        if (!sessionStarted) {
            IntegrationRunnable action = new IntegrationRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        // The event volume is a percentage: 40 becomes 0.4, which is sent unless muted, in which
        // case 0 is sent.
        volume = (float) event.volume / 100f;
        mediaEvents.b(muted ? 0f : volume);
    }

    @Override
    public final void onPlaylistEvent(PlaylistItemTransitionEvent event) {
        // Runs for each playlist item. It reloads the script only if the earlier load gave
        // nothing, clears all ad state and queued tasks, then reads the item's settings; a null
        // mute or autostart counts as false.
        PlayerConfig item = event.playlistItem;
        if (omSdkScript == null || omSdkScript.isEmpty()) loadOmSdkScript();
        reset();
        muted = item.mute != null ? item.mute : false;
        autoPlay = item.autostart != null ? item.autostart : false;
        VersionedAd adEntry = item.advertising;
        // With no advertising entry, or any version other than 1, mediaState stays null after
        // reset, so isReady is false and every ad event for this item is ignored.
        if (adEntry == null || adEntry.version != 1) return;
        AdEntryBase adEntryV1 = (AdEntryBase) adEntry;
        this.mediaState = adEntryV1.rules;
    }

    @Override
    public final void onAdComplete(ProgramIdTag event) {
        // Works like onAdStop, but first sends the "complete" media event.
        active = false;
        if (!isReady()) return;
        if (!sessionStarted) {
            CartResultRunnable action = new CartResultRunnable(
                        0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
        mediaEvents.a.c.a("complete", null);
        adSession.b();
        adSession = null;
        quartile = ProductGroup.UNKNOWN;
        active = false;
        sessionStarted = false;
    }

    @Override
    public final void onDestroy() {
        // Resets ad state, then unregisters from the ad, volume, fullscreen and setup sources and
        // nulls the references to them and to the container and context.
        reset();
        adContainer = null;
        context = null;
        adEventBus.n(AdEvent.AD_PLAY, this);
        adEventBus.n(AdEvent.AD_PAUSE, this);
        adEventBus.n(AdEvent.AD_CLICK, this);
        adEventBus.n(AdEvent.AD_IMPRESSION, this);
        adEventBus.n(AdEvent.AD_TIME, this);
        adEventBus.n(AdEvent.AD_COMPLETE, this);
        adEventBus = null;
        volumeEvents.removeListener(VolumeEvent.VOLUME, this);
        volumeEvents.removeListener(VolumeEvent.MUTE, this);
        volumeEvents = null;
        fullscreenEvents.removeListener(ScreenEvent.FULLSCREEN, this);
        fullscreenEvents = null;
        setupEvents.n(SetupEvent.SETUP, this);
        setupEvents = null;
        trackingReporter = null;
    }

    public final boolean isReady() {
        // All four conditions must hold: a non-empty payload list from the last ad load, a
        // non-empty script, and ad rules that exist and are enabled.
        boolean isValid = hasResources && omSdkScript != null
                && !omSdkScript.isEmpty() && mediaState != null
                && mediaState.enabled;
        return isValid;
    }

    public final void loadOmSdkScript() {
        try (InputStream sdkScript = context
                .getResources()
                .openRawResource(R.raw.omsdk_v1)) {
            // Reads the resource in one read sized by available() and decodes only the bytes
            // actually read as UTF-8. An empty resource yields an empty string, which isReady
            // treats as missing. Any failure keeps the previous value and sets errorType to 3.
            byte[] buffer = new byte[sdkScript.available()];
            int read = sdkScript.read(buffer);
            // We're loading bytes from raw resource with UTF-8 format assumed.
            omSdkScript = new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            errorType = 3;
        }
    }

    @Override
    public final void onAdLoaded(StreamInfTag event) {
        // Builds and starts the measurement session for a loaded ad, then replays queued events.
        // With no payloads it only clears hasResources. With payloads but no enabled rules or no
        // script, each config string of each payload goes to clearCache with errorType.
        active = true;
        List<AdPayload> adHints = event.variants;
        AdSlotGroup adSlot = event.info;
        hasResources = adHints != null && !adHints.isEmpty();
        if (!hasResources) {
           return;
        }
        if (mediaState != null && mediaState.enabled
                && omSdkScript != null
                && !omSdkScript.isEmpty()) {

            ArrayList<q_2> verifications = new ArrayList<>();
            List<String> adBlock = mediaState.entries;
            URL verificationUrl;
            String params;
            // Payloads are visited from last to first, so the verification list holds them in
            // reverse. A non-empty entries list acts as an allow list by payload name: for a name
            // not in it, each config string is reported with code 1 and the payload is skipped.
            for (int i = adHints.size() - 1; i >= 0; i--) {
                AdPayload verification = adHints.get(i);
                if (adBlock != null && !adBlock.isEmpty()) {
                    String cid = verification.name;
                    if (!adBlock.contains(cid)) {
                        for (String dataRequest : (ArrayList<String>) verification.config) {
                            trackingReporter.clearCache(1, dataRequest);
                        }
                        // Vendor is not in the allowed list
                        continue;
                    }
                }
                // If a payload id is not a valid URL, each of its config strings is reported with
                // code 3 and the payload is skipped.
                try {
                    verificationUrl = new URL(verification.id);
                } catch (MalformedURLException e) {
                    for (String dataRequest : (ArrayList<String>) verification.config) {
                        trackingReporter.clearCache(3, dataRequest);
                    }
                    continue;
                }
                params = verification.label;
                // An empty or missing label gives a resource with only the URL; otherwise the
                // payload name is the vendor key and the label the parameters.
                if (params == null || params.isEmpty()) {
                    com.iab.omid.library.jwplayer.h.g_2.a(verificationUrl, "ResourceURL is null");
                    verifications.add(new q_2(null, verificationUrl, null));
                } else {
                    String vendorKey = verification.name;
                    com.iab.omid.library.jwplayer.h.g_2.a(vendorKey, "VendorKey is null or empty");
                    com.iab.omid.library.jwplayer.h.g_2.a(verificationUrl, "ResourceURL is null");
                    com.iab.omid.library.jwplayer.h.g_2.a(params, "VerificationParameters is null or empty");
                    verifications.add(new q_2(vendorKey, verificationUrl, params));
                }
            }
            // Video media, viewable impressions and native ownership are fixed for every session
            // built here.
            com.iab.omid.library.jwplayer.a.f_2 mediaType = com.iab.omid.library.jwplayer.a.f_2.VIDEO;
            com.iab.omid.library.jwplayer.a.j_2 impressionType = com.iab.omid.library.jwplayer.a.j_2.VIEWABLE;
            com.iab.omid.library.jwplayer.a.m owner = com.iab.omid.library.jwplayer.a.m.NATIVE;
            com.iab.omid.library.jwplayer.a.c_2 config =
                    com.iab.omid.library.jwplayer.a.c_2.a(mediaType, impressionType, owner, owner);
            String script = omSdkScript;
            com.iab.omid.library.jwplayer.h.g_2.a(partner, "Partner is null");
            com.iab.omid.library.jwplayer.h.g_2.a((Object) script, "OM SDK JS script content is null");
            com.iab.omid.library.jwplayer.h.g_2.a(verifications, "VerificationScriptResources is null");
            com.iab.omid.library.jwplayer.a.d_2 managedContext =
                    new com.iab.omid.library.jwplayer.a.d_2(
                    partner, null, script, verifications, null, null,
                    com.iab.omid.library.jwplayer.a.e_2.NATIVE);
            com.iab.omid.library.jwplayer.h.g_2.a();
            com.iab.omid.library.jwplayer.h.g_2.a(config, "AdSessionConfiguration is null");
            com.iab.omid.library.jwplayer.h.g_2.a(managedContext, "AdSessionContext is null");
            adSession = new com.iab.omid.library.jwplayer.a.r_2(config, managedContext);
            com.iab.omid.library.jwplayer.h.g_2.a(adSession, "AdSession is null");
            // Each guard below logs and returns with sessionStarted still false, so handlers keep
            // queuing events until a later load succeeds or reset clears the queue.
            if (owner != adSession.a.b) {
                ErrorLog.log("Cannot create MediaEvents for JavaScript AdSession");
                return;
            }
            if (adSession.d) {
                ErrorLog.log("AdSession is started");
                return;
            }
            com.iab.omid.library.jwplayer.h.g_2.a(adSession);
            if (adSession.c.c != null) {
                ErrorLog.log("MediaEvents already exists for AdSession");
                return;
            }
            // The media events and ad events objects are created once per session and stored on
            // it; the handlers send all later events through them.
            mediaEvents = new com.iab.omid.library.jwplayer.a.a.b_2(adSession);
            adSession.c.c = mediaEvents;
            com.iab.omid.library.jwplayer.h.g_2.a(adSession, "AdSession is null");
            if (adSession.c.b != null) {
                ErrorLog.log("AdEvents already exists for AdSession");
                return;
            }
            com.iab.omid.library.jwplayer.h.g_2.a(adSession);
            adEvents = new com.iab.omid.library.jwplayer.a.a_2(adSession);
            adSession.c.b = adEvents;
            adSession.a(adContainer);
            Iterator<?> obstructions = adConfig.a.iterator();
            if (obstructions.hasNext()) {
                // Any entry in this list aborts the session setup
                ((PlaybackInfo) obstructions.next()).getClass();
                throw new NullPointerException();
            }
            // Breadth-first walk from the container: viewList works as a queue, so views holds the
            // container followed by every descendant level by level, and each one is registered
            // with the session as player controls.
            ArrayList<View> views = new ArrayList<>();
            ArrayList<View> viewList = new ArrayList<>();
            viewList.add(adContainer);
            while (!viewList.isEmpty()) {
                View view = viewList.remove(0);
                views.add(view);
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    int childCount = group.getChildCount();
                    for (int index = 0; index < childCount; index++) {
                        viewList.add(group.getChildAt(index));
                    }
                }
            }
            for (View view : views) adSession.a(view, com.iab.omid.library.jwplayer.a.i_2.VIDEO_CONTROLS, "Player Controls");
            adSession.a();
            // frameRate supplies the offset. When present, the properties are built with true and
            // that value; when null, with false and no offset. The slot picks PREROLL, MIDROLL or
            // POSTROLL, and any other slot stays STANDALONE.
            Integer duration = event.frameRate;
            boolean bc = autoPlay;
            com.iab.omid.library.jwplayer.a.a.e_2 config1;
            if (duration != null) {
                int offset = duration.intValue();
                com.iab.omid.library.jwplayer.a.a.d_2 position = com.iab.omid.library.jwplayer.a.a.d_2.STANDALONE;
                switch (adSlot) {
                    case PREROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.PREROLL;
                        break;
                    }
                    case MIDROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.MIDROLL;
                        break;
                    }
                    case POSTROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.POSTROLL;
                        break;
                    }
                }
                com.iab.omid.library.jwplayer.h.g_2.a(position, "Position is null");
                config1 = new com.iab.omid.library.jwplayer.a.a.e_2(true, (float) offset, bc, position);
            } else {
                com.iab.omid.library.jwplayer.a.a.d_2 position = com.iab.omid.library.jwplayer.a.a.d_2.STANDALONE;
                switch (adSlot) {
                    case PREROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.PREROLL;
                        break;
                    }
                    case MIDROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.MIDROLL;
                        break;
                    }
                    case POSTROLL: {
                        position = com.iab.omid.library.jwplayer.a.a.d_2.POSTROLL;
                        break;
                    }
                }
                com.iab.omid.library.jwplayer.h.g_2.a(position, "Position is null");
                config1 = new com.iab.omid.library.jwplayer.a.a.e_2(false, null, bc, position);
            }
            com.iab.omid.library.jwplayer.h.g_2.a(config1, "VastProperties is null");
            com.iab.omid.library.jwplayer.h.g_2.b(adEvents.a);
            com.iab.omid.library.jwplayer.h.g_2.c(adEvents.a);
            com.iab.omid.library.jwplayer.a.r_2 session = adEvents.a;
            JSONObject object = config1.a();
            // The session is started with the properties JSON and flagged on the session object
            // before the queued events are replayed.
            session.d();
            session.c.a(object);
            session.h = true;
            // Mark the session started first so replayed events are sent instead of queued again
            sessionStarted = true;
            // The loop runs over a copy, so a replayed handler that adds to the queue does not
            // disturb it; the clear afterward drops everything, including anything added during
            // the replay.
            for (Runnable action : new ArrayList<Runnable>(actionQueue.tasks)) action.run();
            actionQueue.tasks.clear();
        } else {
            for (AdPayload verification : adHints) {
                for (String dataRequest : (ArrayList<String>) verification.config) {
                    trackingReporter.clearCache(errorType, dataRequest);
                }
            }
        }
    }

    @Override
    public final void onAdResume(KeyTag event) {
        if (!isReady()) return;
        if (!sessionStarted) {
            ActionRunnable action = new ActionRunnable(
            0, this, event);
            actionQueue.enqueue(action);
            return;
        }
        // Only a key equal to PAUSED sends "resume"; any other state is ignored once the session
        // has started.
        if (event.key == PlayerState.PAUSED) {
            com.iab.omid.library.jwplayer.h.g_2.b(mediaEvents.a);
            mediaEvents.a.c.a("resume", null);
        }
    }

    /**
     * Returns the tracker to its per-item starting state. It drops any session after calling into
     * it, restores full unmuted volume, clears rules and autostart, and empties the queue.
     * errorType is set to 1 when a script is loaded and to 3 when it is not.
     */
    public final void reset() {
        if (adSession != null) {
            mediaEvents.a();
            adSession.b();
            adSession = null;
            mediaEvents = null;
            adEvents = null;
        }
        quartile = ProductGroup.UNKNOWN;
        active = false;
        sessionStarted = false;
        volume = 1F;
        muted = false;
        mediaState = null;
        errorType = (omSdkScript != null && !omSdkScript.isEmpty()) ? 1 : 3;
        autoPlay = false;
        actionQueue.tasks.clear();
    }

}
