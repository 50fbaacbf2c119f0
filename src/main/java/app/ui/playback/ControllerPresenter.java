package app.ui.playback;

import app.events2.PlaylistDispatcher;
import app.tasks2.PlaybackStateController;

public abstract class ControllerPresenter extends BasePresenter {
    // region Fields

    public PlaybackStateController controller;

    // endregion

    // region Release Implementation

    @Override
    public void release() {
        super.release();
        // Cleared after BasePresenter.release, so a subclass unbindEvents can still reach
        // controller.
        controller = null;
    }

    // endregion

    // region Public Implementation

    public ControllerPresenter(final PlaylistDispatcher eventDispatcher,
            final PlaybackStateController controllerCommand) {
        super(eventDispatcher);

        controller = controllerCommand;
    }

    // endregion

    // region Public Methods

    public final void stopController() {
        // This throws NullPointerException after release, since controller is nulled there.
        controller.scheduleHide();
    }

    // endregion
}
