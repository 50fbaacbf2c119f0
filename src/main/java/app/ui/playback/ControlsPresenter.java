/*
 * Manages the visibility of the settings controls and the submenu state they present. The
 * setControlsVisible override acts only on a real change. It sends a flag to the views list when
 * that flag changes, may call G or a on playerControl depending on the player state, and passes
 * the new visibility to listener.setHidden. refreshSubmenus collects the enabled flags of the four
 * menu presenters into submenuStates and hides the controls when none is enabled. The observer
 * classes call back into refreshSubmenus and setControlsVisible, and unbindEvents passes them to i
 * on the matching properties.
 */
package app.ui.playback;

import android.os.Handler;

import app.events.PlaylistLoadListener;
import app.events.ReleaseListener;
import app.events2.CaptionDispatcher;
import app.events2.PlaylistDispatcher;
import app.payment.ui.SdkVersionGuard;
import app.tasks2.PlaybackStateController;
import app.tasks2.StateProvider;
import b7.u_2;
import com.cymedor.android.common.utils.LifecycleCallback;
import config.PlayerConfig;
import control.PlayerControl;
import events.FullscreenEvent;
import events.PlaylistEvent;
import hls.tag.AutoplayTag;
import hls.tag.RenditionGroupTag;
import io.sentry.y5_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import player.api.ComponentType;
import player.api.PlayerState;
import app.track.TrackFormat;

public final class ControlsPresenter extends BasePresenter implements ReleaseListener, PlaylistLoadListener {
    public final PlayerControl playerControl;
    public final Handler handler;
    public final PlaybackStateController listener;
    /**
     * Player state (callback.b) recorded at bindEvents and each time the controls are shown; a
     * later hide compares it against PLAYING.
     */
    public PlayerState playerState;
    public final ArrayList views;
    public final QualityLevelsPresenter qualityControl;
    public final CaptionsPresenter audioControl;
    public final AudioTrackMenu captionsControl;
    public final PlaybackSettingsMenu playbackControl;
    public CaptionDispatcher fullscreenEvents;
    public com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents;
    public SubmenuRefreshObserver stateRefreshListener;
    public final u_2<HashMap<ComponentType, Boolean>> submenuStates = new u_2<>();
    public MenuSubmenuObserver submenuObserver;
    public MenuVisibilityObserver menuVisibilityObserver;
    public LogoPositionObserver logoObserver;
    public LifecycleCallback visibilityObserver;
    public MenuItemsObserver menuItemsObserver;
    public final u_2<Boolean> hasEnabledSubmenus = new u_2<>();
    public final u_2<Boolean> isPlaybackActive = new u_2<>();
    public final u_2<Boolean> isReady = new u_2<>();
    public final u_2<TrackFormat> currentPlaylistItem = new u_2<>();
    public TitleObserver titleObserver;
    public final u_2<String> title = new u_2<>();
    public final u_2<ComponentType> selectedSubmenu = new u_2<>();
    public ReadyObserver readyObserver;
    public com.longtailvideo.jwplayer.h.m callback;
    /**
     * Last flag sent to the views list, so dispatchUpdate runs only when that flag changes.
     */
    public boolean lastDispatched = false;

    @Override
    public final void setControlsVisible(Boolean bool) {
        // A null current value counts as hidden. bool must be non-null because it is unboxed
        // below, and unboxing null throws NullPointerException.
        Boolean current = this.controlsVisible.d();
        boolean playbackActive = false;
        boolean wasVisible = current != null ? current : false;
        boolean visible = bool;
        // Repeating the current visibility does nothing, so none of the side effects below run
        // twice.
        if (wasVisible != visible) {
            super.setControlsVisible(visible);
            Boolean active = this.isPlaybackActive.d();
            boolean isActive = active != null ? active : false;
            // The views flag is true only while the controls are shown and playback is not active.
            // Example: controls hidden, inactive, lastDispatched false; setControlsVisible(TRUE)
            // gives z true and one dispatchUpdate(views, true), and hiding again gives z false and
            // a second dispatch.
            boolean z = bool && !isActive;
            if (z != this.lastDispatched) {
                SdkVersionGuard.dispatchUpdate(this.views, z);
            }
            Boolean activeNow = this.isPlaybackActive.d();
            if (activeNow != null) {
                playbackActive = activeNow;
            }
            if (bool) {
                this.playerState = this.callback.b;
            }
            PlayerState playerState2 = PlayerState.PLAYING;
            // G runs when the controls open over a PLAYING player with isPlaybackActive false. a
            // runs on close when the state recorded at the last opening was PLAYING and playback
            // is still inactive.
            if (bool && this.callback.b == playerState2 && !playbackActive) {
                ((com.jwplayer.b.f_2) this.playerControl).G();
            }
            if (!bool && this.playerState == playerState2 && !playbackActive) {
                ((com.jwplayer.b.f_2) this.playerControl).a();
            }
            this.listener.setHidden(visible);
            this.lastDispatched = z;
        }
    }

    public final void refreshSubmenus() {
        HashMap<ComponentType, Boolean> hashMap = new HashMap<>();
        // Providers are read in a fixed order: quality, captions, audio, playback. The first one
        // reporting true sets componentType.
        StateProvider[] providers = new StateProvider[4];
        boolean z = false;
        providers[0] = this.qualityControl;
        providers[1] = this.captionsControl;
        providers[2] = this.audioControl;
        providers[3] = this.playbackControl;
        ComponentType componentType = null;
        for (StateProvider component : Arrays.asList(providers)) {
            Boolean enabled = (Boolean) component.getSettings().d();
            // Providers whose value is null are left out of the map, while a false value is
            // stored. Example: values null, false, true, true give a three-entry map and
            // hasEnabledSubmenus true.
            if (enabled != null) {
                hashMap.put(component.getStatus(), enabled);
                if (enabled && componentType == null) {
                    componentType = component.getStatus();
                }
            }
        }
        if (componentType != null) {
            z = true;
        }
        this.hasEnabledSubmenus.k(z);
        this.submenuStates.k(hashMap);
        // With no provider enabled, the controls are forced hidden through the change check in
        // setControlsVisible.
        if (!z) {
            setControlsVisible(Boolean.FALSE);
        }
    }

    @Override
    public final void onPlaylistItem(RenditionGroupTag item) {
        setControlsVisible(Boolean.FALSE);
    }

    @Override
    public final void onPlayStateChanged(AutoplayTag data) {
        // The hide runs before isPlaybackActive is updated, so setControlsVisible still sees the
        // previous active flag.
        if (!data.autoplay) {
            setControlsVisible(Boolean.FALSE);
        }
        this.isPlaybackActive.k(Boolean.valueOf(data.autoplay));
    }

    public ControlsPresenter(PlaylistDispatcher eventBus, com.longtailvideo.jwplayer.h.a.a.o_2 playlistEvents, CaptionDispatcher fullscreenEvents, QualityLevelsPresenter qualityControl, CaptionsPresenter audioControl, AudioTrackMenu captionsControl, PlaybackSettingsMenu playbackControl, Handler handler, com.jwplayer.b.f_2 events, com.longtailvideo.jwplayer.h.m player, ArrayList controls, PlaybackStateController listener) {
        super(eventBus);
        this.playlistEvents = playlistEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.playerControl = events;
        this.callback = player;
        this.views = controls;
        this.listener = listener;
        this.handler = handler;
        this.qualityControl = qualityControl;
        this.audioControl = audioControl;
        this.captionsControl = captionsControl;
        this.playbackControl = playbackControl;
    }

    @Override
    public final void release() {
        super.release();
        // bindEvents, unbindEvents and setControlsVisible (when showing) dereference these fields,
        // so they must not run after release.
        this.playlistEvents = null;
        this.fullscreenEvents = null;
        this.callback = null;
    }

    @Override
    public final void bindEvents(PlayerConfig config) {
        super.bindEvents(config);
        this.playlistEvents.f(PlaylistEvent.PLAYLIST_ITEM, this);
        this.fullscreenEvents.f(FullscreenEvent.FULLSCREEN, this);
        this.hasEnabledSubmenus.k(false);
        this.isPlaybackActive.k(false);
        this.isReady.k(false);
        this.currentPlaylistItem.k(null);
        this.title.k("");
        this.playerState = this.callback.b;
        // The runnable is posted rather than run directly, so it executes on the handler's thread
        // after bindEvents returns.
        this.handler.post(new y5_2(this, 1));
    }

    @Override
    public final void unbindEvents() {
        super.unbindEvents();
        this.playlistEvents.n(PlaylistEvent.PLAYLIST_ITEM, this);
        this.fullscreenEvents.n(FullscreenEvent.FULLSCREEN, this);
        // Each of the eight observer fields is passed to i on the property it pairs with; each of
        // the four menu presenters contributes two properties.
        this.qualityControl.hasMultiple.i(this.stateRefreshListener);
        this.captionsControl.menuVisible.i(this.logoObserver);
        this.playbackControl.menuVisible.i(this.menuVisibilityObserver);
        this.audioControl.hasMultiple.i(this.submenuObserver);
        this.qualityControl.selected.i(this.menuItemsObserver);
        this.captionsControl.selected.i(this.visibilityObserver);
        this.playbackControl.selected.i(this.titleObserver);
        this.audioControl.selected.i(this.readyObserver);
    }
}
