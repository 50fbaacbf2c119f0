/*
 * Presents Chromecast routing state next to the player controls: availability, discovered routes,
 * device name and connection state. Casting counts as available only while both mediaRouter and
 * sessionManager are non-null, and every router or session call is gated on that. Showing the
 * controls starts an active route scan through routeCallback, and hiding stops it. The same call
 * forwards visibility to the base observable, the menu items and castController, and acts on the
 * player depending on playback state. The constructor wires the session listener and selector
 * once, and release detaches them.
 */
package app.ui.playback;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import java.util.ArrayList;
import java.util.List;

import config.PlayerConfig;
import controllers.PlayerController;
import app.events2.PlaylistDispatcher;
import events.PlaybackEvent;
import listeners.PlaybackListener;
import app.events.StartListener;
import observable.ObservableValue;
import player.PlayerState;
import state.ConnectionState;
import app.tasks2.PlaybackStateController;
import app.payment.ui.SdkVersionGuard;
import view.ModuleIndicator;

public final class CastPresenter extends BasePresenter implements StartListener, PlaybackListener {

    // region Fields

    public final com.longtailvideo.jwplayer.h.b_2 castConfig;
    public final ObservableValue<Boolean> available;
    public final ObservableValue<List<MediaRouter.RouteInfo>> routes;
    public final ObservableValue<String> deviceName;
    public final ObservableValue<ConnectionState> connectionState;

    /**
     * Holds the playback state read when the controls were last shown, so the hide path reacts
     * only to playback that was PLAYING at show time.
     */
    public PlayerState playbackState;
    public final PlayerController player;
    public com.longtailvideo.jwplayer.h.m playerConfig;
    public ArrayList menuItems;
    public PlaybackStateController castController;
    public MediaRouter mediaRouter;
    public MediaRouteSelector routeSelector;
    public MediaRouteCallback routeCallback;
    public SessionManager sessionManager;
    public SessionManagerListener<CastSession> sessionListener;
    public com.longtailvideo.jwplayer.h.a.a.n_2 stateEvents;

    // endregion

    // region Public Implementation

    @Override
    public void onIdle() {

    }

    @Override
    public void onPlay() {
        if (isCastAvailable()) {
            available.k(true);
        }
    }

    // endregion

    // region Release Implementation

    @Override
    public void release() {
        // super.release calls this class's unbindEvents, which uses stateEvents, so that field is
        // nulled only after it.
        super.release();
        playerConfig = null;
        stateEvents = null;
        castController = null;
        // menuItems is the list reference handed to the constructor, so clearing it also empties
        // the caller's list.
        menuItems.clear();
        menuItems = null;

        // Detaching must happen before the router and session manager are nulled, because
        // isCastAvailable depends on them.
        if (isCastAvailable()) {
            mediaRouter.removeCallback(routeCallback);
            sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        }

        mediaRouter = null;
        sessionManager = null;
        routeSelector = null;
        routeCallback = null;
        sessionListener = null;
    }

    // endregion

    // region Public Implementation

    @Override
    public void setControlsVisible(Boolean visible) {
        if (isCastAvailable()) {
            // The active scan runs only while the controls are shown; hiding removes the callback,
            // which ends it.
            if (visible) {
                if (isCastAvailable()) {
                    mediaRouter.addCallback(routeSelector, routeCallback, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
                }
            } else {
                mediaRouter.removeCallback(routeCallback);
            }

            super.setControlsVisible(visible);
            SdkVersionGuard.dispatchUpdate(menuItems, visible);

            ConnectionState connection = connectionState.getValue();
            // Because of short-circuit evaluation, playbackState is refreshed from playerConfig
            // only when showing. The G call also needs PLAYING and a connectionState other than
            // CONNECTED.
            if (visible && (playbackState = playerConfig.b) == PlayerState.PLAYING
                    && connection != ConnectionState.CONNECTED) {
                ((com.jwplayer.b.f_2) player).G();
            }
            // Hiding acts only if the state recorded at the last show was PLAYING. Resetting it to
            // null keeps a repeated hide from calling a again.
            if (!visible && playbackState == PlayerState.PLAYING) {
                playbackState = null;
                ((com.jwplayer.b.f_2) player).a();
            }

            castController.setHidden(visible);
        } else {
            // Without casting, the controls are always forced hidden, whatever visible was.
            super.setControlsVisible(false);
            SdkVersionGuard.dispatchUpdate(menuItems, false);
            castController.setHidden(false);
        }
    }

    public void selectRoute(MediaRouter.RouteInfo route) {
        if (isCastAvailable()) {
            mediaRouter.selectRoute(route);
            // Hiding after selecting also removes the route callback, ending the scan.
            setControlsVisible(false);
        }
    }

    public void disconnect() {
        if (isCastAvailable()) {
            // Passes DISCONNECTED to connectionState and null to deviceName right after
            // unselecting, then hides the controls.
            mediaRouter.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
            connectionState.k(ConnectionState.DISCONNECTED);
            deviceName.k(null);
            setControlsVisible(false);
        }
    }

    public boolean isCastAvailable() {
        return mediaRouter != null && sessionManager != null;
    }

    public CastPresenter(PlaylistDispatcher eventDispatcher, com.jwplayer.b.f_2 player,
            com.longtailvideo.jwplayer.h.m playerConfig, ArrayList menuItems, PlaybackStateController castController,
            MediaRouter mediaRouter, SessionManager sessionManager, CastContext castContext,
            com.longtailvideo.jwplayer.h.a.a.n_2 stateEvents, com.longtailvideo.jwplayer.h.b_2 playerConfig2) {
        super(eventDispatcher);

        this.player = player;
        this.playerConfig = playerConfig;
        this.menuItems = menuItems;
        this.castController = castController;
        this.mediaRouter = mediaRouter;
        this.sessionManager = sessionManager;
        this.stateEvents = stateEvents;
        this.castConfig = playerConfig2;

        // When the Chromecast module is unavailable, sessionListener, routeCallback and
        // routeSelector stay null and the listener registration below is skipped.
        if (ModuleIndicator.CHROMECAST.isAvailable()) {
            sessionListener = new CastSessionListener();
            routeCallback = new MediaRouteCallback();

            if (castContext != null) {
                // The context's merged selector is preferred. Without a context, only routes
                // supporting remote playback are selected.
                routeSelector = castContext.getMergedSelector();
            } else {
                routeSelector =
                        new MediaRouteSelector.Builder().addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK).build();
            }
        }

        available = new ObservableValue<>();
        routes = new ObservableValue<>();
        deviceName = new ObservableValue<>();
        connectionState = new ObservableValue<>();

        routes.k(null);
        deviceName.k(null);

        if (isCastAvailable() && ModuleIndicator.CHROMECAST.isAvailable()) {
            sessionManager.addSessionManagerListener(sessionListener, CastSession.class);

            // Report a session that was already connected before this presenter was created
            CastSession session = sessionManager.getCurrentCastSession();
            if (session != null && session.isConnected()) {
                sessionListener.onSessionStarted(session, session.getSessionId());
            }
        }
    }

    @Override
    public void bindEvents(PlayerConfig providerConfig) {
        // The base binding calls setControlsVisible(false), which dispatches to this class's
        // override. Every bind therefore runs the full hide path above, including
        // castController.setHidden(false).
        super.bindEvents(providerConfig);

        stateEvents.f(PlaybackEvent.IDLE, this);
        stateEvents.f(PlaybackEvent.PLAY, this);
    }

    @Override
    public void unbindEvents() {
        super.unbindEvents();

        stateEvents.n(PlaybackEvent.IDLE, this);
        stateEvents.n(PlaybackEvent.PLAY, this);
    }

    // endregion
}
