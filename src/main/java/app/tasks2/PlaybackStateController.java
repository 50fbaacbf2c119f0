/*
 * Decides when registered PlaybackListeners are shown or hidden, driven by player, playlist, ad
 * and cast events and by accessibility state. Event handlers update the flags complete, playing,
 * adBreakActive, casting, transitioning and hidden. Events that interrupt playback hide listeners
 * at once. Other events call scheduleHide, which posts a kind-0 TaskRunner that later calls onShow
 * if the flags still allow it. At most one such task is queued, and its delay is the static
 * accessibilityTimeout.
 */
package app.tasks2;

import android.os.Build;
import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

import app.events.GestureListener;
import app.events.FailureListener;
import app.events.ItemSelectListener;
import app.events.ReadyListener;
import app.events.SeekListener;
import app.events.StartListener;
import app.events.WindowListener;

import app.events2.MediaDispatcher;

import app.lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;

import app.ui.playback.AdControlsViewModel;
import app.ui.playback.PlaybackViewModel;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import com.longtailvideo.jwplayer.license.dispatch.ControlEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.PlayerEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.ViewEventDispatcher;

import events.AdEvent;
import events.CastEvent;
import events.PlaybackEvent;
import events.PlaylistEvent;

import hls.tag.AllowCacheTag;
import hls.tag.MediaSequenceTag;
import hls.tag.StringIntTag;
import hls.tag.VersionTag;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlaybackStateController
        implements AccessibilityManager.AccessibilityStateChangeListener, OnDestroyListener,
        ItemSelectListener, SeekListener, GestureListener, FailureListener, StartListener,
        WindowListener, app.events.PlaybackListener, ReadyListener {

    /**
     * Static, so every controller shares it; it holds the delay scheduleHide uses, 2000 ms unless
     * accessibility is enabled.
     */
    public static int accessibilityTimeout = 2000;
    /**
     * Also static: on API 29 and above, each construction passes the value left by any earlier
     * construction as the base for the system-recommended value.
     */
    public static int recommendedTimeout = 5000;
    /**
     * Set only by setAdBreakActive; while it is true, the delayed show skips PlaybackViewModel
     * listeners.
     */
    public boolean adBreakActive;
    public final AccessibilityManager accessibilityManager;
    /**
     * Copied from AllowCacheTag.allowed in g; while it is true, the delayed show does nothing.
     */
    public boolean casting;
    public final MediaDispatcher castEvents;
    /**
     * True after a0, g0 or j0 and false after I, R, o0 or w; the delayed show runs only when it is
     * true.
     */
    public boolean complete;
    public final ControlEventDispatcher playlistEvents;
    public final ViewEventDispatcher eventHub;
    public final Handler handler;
    /**
     * Set only by setHidden; the delayed show runs only while it is false.
     */
    public boolean hidden;
    public final PlayerEventDispatcher adEvents;
    /**
     * Raw list: every loop casts each element to PlaybackListener, so an element of any other type
     * throws ClassCastException.
     */
    public final ArrayList listeners = new ArrayList();
    /**
     * True only when j0 receives mode 1, and cleared by I, a0 and g0; setHidden(true) uses it to
     * choose which listeners to hide.
     */
    public boolean playing;
    /**
     * Never reset to null, so a later cancel may target a task that already ran, which
     * removeCallbacks ignores.
     */
    public TaskRunner pendingHide;
    /**
     * Set when j0 receives mode 2 or 3 and cleared by its other modes and by a0; while it is true,
     * setHidden(true) schedules a show instead of hiding.
     */
    public boolean transitioning = false;

    public interface PlaybackListener {
        void onHide();

        void onShow();
    }

    /**
     * Stores the dispatchers and fixes the accessibility delay. It then registers for lifecycle
     * destroy, four view events, playlist completion, two ad events and cast changes.
     */
    public PlaybackStateController(
            LifecycleEventDispatcher lifecycleEventDispatcher, Handler handler,
            ViewEventDispatcher viewEventDispatcher,
            ControlEventDispatcher playlistEvents, PlayerEventDispatcher adEvents,
            MediaDispatcher castEvents, AccessibilityManager accessibilityManager) {
        this.handler = handler;
        this.eventHub = viewEventDispatcher;
        this.playlistEvents = playlistEvents;
        this.adEvents = adEvents;
        this.castEvents = castEvents;
        this.accessibilityManager = accessibilityManager;
        // getRecommendedTimeoutMillis exists only from API 29; on older versions the initial 5000
        // ms stays.
        if (Build.VERSION.SDK_INT >= 29) {
            recommendedTimeout = accessibilityManager.getRecommendedTimeoutMillis(recommendedTimeout, 5);
        }
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        // Applies the current enabled state directly, because the listener added next only reports
        // later changes.
        onAccessibilityStateChanged(accessibilityManager.isEnabled());
        accessibilityManager.addAccessibilityStateChangeListener(this);
        viewEventDispatcher.addListener(PlaybackEvent.PLAY, this);
        viewEventDispatcher.addListener(PlaybackEvent.ERROR, this);
        viewEventDispatcher.addListener(PlaybackEvent.PAUSE, this);
        viewEventDispatcher.addListener(PlaybackEvent.IDLE, this);
        playlistEvents.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        adEvents.addListener(AdEvent.AD_BREAK_START, this);
        adEvents.addListener(AdEvent.AD_BREAK_END, this);
        castEvents.addListener(CastEvent.CAST, this);
    }

    @Override
    public final void I() {
        this.complete = false;
        this.playing = false;
        if (this.adBreakActive || this.casting) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if (!(listener instanceof AdControlsViewModel)) {
                    listener.onHide();
                }
            }
        }
    }

    @Override
    public final void R(StringIntTag stringIntTag) {
        this.complete = false;
        if (this.adBreakActive || this.casting) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if (!(listener instanceof AdControlsViewModel)) {
                    listener.onHide();
                }
            }
        }
    }

    /**
     * With true and no transition under way, it cancels the queued show and hides at once. While
     * playing, only AdControlsViewModel listeners are hidden; otherwise every other listener is.
     * In all other cases it schedules the delayed show. During a transition, setHidden(true)
     * therefore queues a show that finds hidden true and shows nothing.
     */
    public final void setHidden(boolean z) {
        this.hidden = z;
        if (z && !this.transitioning) {
            cancelPendingHide();
            if (this.playing) {
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    PlaybackListener listener = (PlaybackListener) it.next();
                    if (listener instanceof AdControlsViewModel) {
                        ((AdControlsViewModel) listener).onHide();
                    }
                }
                return;
            }
            Iterator it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                PlaybackListener listener2 = (PlaybackListener) it2.next();
                if (!(listener2 instanceof AdControlsViewModel)) {
                    listener2.onHide();
                }
            }
            return;
        }
        scheduleHide();
    }

    @Override
    public final void a0(MediaSequenceTag mediaSequenceTag) {
        this.complete = true;
        this.playing = false;
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            PlaybackListener listener = (PlaybackListener) it.next();
            if (!(listener instanceof AdControlsViewModel)) {
                listener.onHide();
            }
        }
        this.transitioning = false;
    }

    /**
     * Removes the queued task from the handler but keeps the reference; before the first
     * scheduleHide it does nothing.
     */
    public final void cancelPendingHide() {
        TaskRunner runnable = this.pendingHide;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    /**
     * With true, AdControlsViewModel listeners are never hidden. With casting off, only
     * PlaybackViewModel listeners hide; with casting on, every other listener does. With false, it
     * schedules the delayed show.
     */
    public final void setAdBreakActive(boolean z) {
        this.adBreakActive = z;
        if (z) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if ((!(listener instanceof PlaybackViewModel) && !this.casting) || listener instanceof AdControlsViewModel) {
                    continue;
                }
                listener.onHide();
            }
            return;
        }
        scheduleHide();
    }

    @Override
    public final void g(AllowCacheTag allowCacheTag) {
        this.casting = allowCacheTag.allowed;
        if (allowCacheTag.allowed) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if (!(listener instanceof AdControlsViewModel)) {
                    listener.onHide();
                }
            }
            return;
        }
        scheduleHide();
    }

    @Override
    public final void g0() {
        this.complete = true;
        this.playing = false;
        scheduleHide();
    }

    @Override
    public final void j0(VersionTag versionTag) {
        this.complete = true;
        int mode = versionTag.version;
        this.playing = mode == 1;
        if (mode == 2 || mode == 3) {
            this.transitioning = true;
        } else {
            this.transitioning = false;
        }
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((PlaybackListener) it.next()).onShow();
        }
    }

    /**
     * Cancels before posting so only the newest task stays queued; the delay is read at call time,
     * for example 2000 ms with accessibility off.
     */
    public final void scheduleHide() {
        cancelPendingHide();
        TaskRunner runnable = new TaskRunner(this, 0);
        this.pendingHide = runnable;
        this.handler.postDelayed(runnable, (long) accessibilityTimeout);
    }

    @Override
    public final void o0() {
        this.complete = false;
        if (this.adBreakActive || this.casting) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if (this.casting || (!(listener instanceof PlaybackViewModel) && !(listener instanceof AdControlsViewModel))) {
                    listener.onHide();
                }
            }
        }
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        if (z) {
            accessibilityTimeout = recommendedTimeout;
        } else {
            accessibilityTimeout = 2000;
        }
    }

    @Override
    public final void onDestroy() {
        this.eventHub.removeListener(PlaybackEvent.PLAY, this);
        this.eventHub.removeListener(PlaybackEvent.ERROR, this);
        this.eventHub.removeListener(PlaybackEvent.PAUSE, this);
        this.eventHub.removeListener(PlaybackEvent.IDLE, this);
        this.playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_START, this);
        this.adEvents.removeListener(AdEvent.AD_BREAK_END, this);
        this.castEvents.removeListener(CastEvent.CAST, this);
        this.accessibilityManager.removeAccessibilityStateChangeListener(this);
        cancelPendingHide();
    }

    @Override
    public final void w() {
        this.complete = false;
        if (this.adBreakActive || this.casting) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                PlaybackListener listener = (PlaybackListener) it.next();
                if (!(listener instanceof AdControlsViewModel)) {
                    listener.onHide();
                }
            }
        }
    }
}
