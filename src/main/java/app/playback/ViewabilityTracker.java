/*
 * Tracks whether the player view is viewable and reports changes to registered listeners and to
 * the page script. The constructor starts a ViewabilityChecker loop on its handler and subscribes
 * to lifecycle, ad-play and ready events. Pause and destroy stop the loop, resume starts a new
 * one, and ready or ad-play events re-send the last known state.
 */
package app.playback;

import android.os.Handler;

import bridge.JsBridge;

import app.events.BufferListener;
import app.events.HideListener;

import com.jwplayer.lifecycle.LifecycleEventDispatcher;

import events.AdEvent;
import events.SetupEvent;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import lifecycle.LifecycleEvent;
import app.lifecycle.OnDestroyListener;
import app.lifecycle.OnPauseListener;
import app.lifecycle.OnResumeListener;

import hls.tag.KeyTag;

import app.player.view.PlayerView;

public final class ViewabilityTracker implements OnDestroyListener, OnPauseListener, OnResumeListener, HideListener, BufferListener {
    /**
     * new Handler() binds to the Looper of the thread that constructs the tracker, so that thread
     * needs one.
     */
    public Handler handler = null;
    public final JsBridge jsBridge;

    /**
     * Holds ViewableListener instances; the set ignores duplicates and can change while
     * notifyViewable iterates.
     */
    public final CopyOnWriteArraySet viewableListeners = new CopyOnWriteArraySet();
    public final com.longtailvideo.jwplayer.h.a.a.j_2 playerEvents;
    public final com.longtailvideo.jwplayer.h.a.a.a_2 adEvents;
    public final PlayerView eventBus;

    /**
     * Null until the first check completes, then the last computed result.
     */
    public Boolean lastViewable = null;

    public ViewabilityTracker(LifecycleEventDispatcher lifecycleEventDispatcher, PlayerView playerView, JsBridge bridge,
            com.longtailvideo.jwplayer.h.a.a.j_2 componentEventDispatcher,
            com.longtailvideo.jwplayer.h.a.a.a_2 playerEventDispatcher) {
        this.eventBus = playerView;
        this.jsBridge = bridge;
        this.playerEvents = componentEventDispatcher;
        this.adEvents = playerEventDispatcher;
        this.handler = new Handler();
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_DESTROY, this);
        playerEventDispatcher.f(AdEvent.AD_PLAY, this);
        componentEventDispatcher.f(SetupEvent.READY, this);
        this.handler.postDelayed(new ViewabilityChecker(this), 500L);
    }

    /**
     * Listeners are called first, then the script bridge runs a viewable trigger on playerInstance
     * with the flag written as 1 or 0.
     */
    public final void notifyViewable(boolean viewable) {
        Iterator it = this.viewableListeners.iterator();
        while (it.hasNext()) {
            ((ViewableListener) it.next()).onViewableChanged(viewable);
        }
        JsBridge bridge = this.jsBridge;
        bridge.executor.execute("playerInstance." + android.support.v4.media.a_2.a("trigger('viewable', ",
                "{ \"viewable\": " + (viewable ? 1 : 0) + " }", ");"));
    }

    public final void cancelChecks() {
        // A null token removes every pending callback and message on this handler, not only
        // checker runs.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPlayerEvent() {
        // Re-sends the last result; before the first check there is nothing to send.
        Boolean bool = this.lastViewable;
        if (bool != null) {
            notifyViewable(bool.booleanValue());
        }
    }

    @Override
    public final void onTagEvent(KeyTag tag) {
        Boolean bool = this.lastViewable;
        if (bool != null) {
            notifyViewable(bool.booleanValue());
        }
    }

    @Override
    public final void onDestroy() {
        // Stops polling and unsubscribes from the ad-play and ready events the constructor
        // registered.
        cancelChecks();
        this.adEvents.n(AdEvent.AD_PLAY, this);
        this.playerEvents.n(SetupEvent.READY, this);
    }

    @Override
    public final void onPause() {
        cancelChecks();
    }

    @Override
    public final void onResume() {
        // Starts a fresh checker after 500 ms; onPause removes the previous one.
        this.handler.postDelayed(new ViewabilityChecker(this), 500L);
    }

    public interface ViewableListener {
        void onViewableChanged(boolean viewable);
    }
}
