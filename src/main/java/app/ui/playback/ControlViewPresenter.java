/*
 * Adds a controlView player-state listener reference to the controller presenter. It is nulled on
 * release, after the parent chain has unbound events and dropped its controller.
 */
package app.ui.playback;

import app.events2.PlaylistDispatcher;
import app.player.PlayerStateListener;
import app.tasks2.PlaybackStateController;

public abstract class ControlViewPresenter extends ControllerPresenter {

    public PlayerStateListener controlView;

    @Override
    public void release() {
        super.release();
        controlView = null;
    }

    public ControlViewPresenter(PlaylistDispatcher eventDispatcher, PlaybackStateController controller) {
        super(eventDispatcher, controller);
    }
}
