/*
 * Wraps control-view visibility so that a suppressed flag can veto showing. Visibility requests
 * pass through setControlsVisible, which shows only when asked and not suppressed. The owning
 * PlaybackStateController's onShow and onHide callbacks drive visibility inversely: showing there
 * hides this view, and hiding there shows it. bindEvents and unbindEvents add and remove this
 * object in the owner's listener list.
 */
package app.ui.playback;

import app.events2.PlaylistDispatcher;
import app.player.PlayerStateListener;
import app.tasks2.PlaybackStateController;
import app.tasks2.ToggleListener;
import config.PlayerConfig;

public abstract class SuppressibleViewModel extends ControlViewPresenter implements PlaybackStateController.PlaybackListener, ToggleListener {
    public PlaybackStateController owner;
    public final com.longtailvideo.jwplayer.h.m playerModel;
    public boolean suppressed;

    public SuppressibleViewModel(PlaylistDispatcher controlEventDispatcher, PlaybackStateController manager, PlayerStateListener controlView, PlaybackStateController controller, com.longtailvideo.jwplayer.h.m playerState) {
        super(controlEventDispatcher, manager);
        this.controlView = controlView;
        this.suppressed = false;
        this.owner = controller;
        this.playerModel = playerState;
    }

    @Override
    public void release() {
        super.release();
        // Keeps the owner reference when the model's G flag is set, and drops it otherwise.
        if (!this.playerModel.G) {
            this.owner = null;
        }
    }

    @Override
    public final void setControlsVisible(Boolean bool) {
        boolean z;
        // A show request is turned into hidden while suppressed, and a hide request always passes
        // through.
        if (bool.booleanValue() && !this.suppressed) {
            z = true;
        } else {
            z = false;
        }
        super.setControlsVisible(Boolean.valueOf(z));
    }

    @Override
    public void onShow() {
        setControlsVisible(Boolean.FALSE);
    }

    @Override
    public final void onHide() {
        setControlsVisible(Boolean.TRUE);
    }

    @Override
    public void bindEvents(PlayerConfig playerConfig) {
        super.bindEvents(playerConfig);
        this.owner.listeners.add(this);
    }

    @Override
    public void unbindEvents() {
        super.unbindEvents();
        this.owner.listeners.remove(this);
    }

    @Override
    public void onEnabledChanged(boolean z) {
        // Only records the flag, without reapplying it. Visibility already showing stays until the
        // next setControlsVisible call.
        this.suppressed = z;
    }
}
