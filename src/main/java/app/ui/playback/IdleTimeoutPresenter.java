/*
 * Presenter that owns a main-thread Handler and a hideRunnable. When run, the runnable calls
 * scheduleHide on the controller, then setHidden(false), and passes true to visibleState.
 * Unbinding removes any pending run of that runnable from the handler.
 */
package app.ui.playback;

import android.os.Handler;
import android.os.Looper;

import controllers.PlayerController;
import app.events2.PlaylistDispatcher;
import observable.ObservableValue;
import app.tasks2.PlaybackStateController;

public final class IdleTimeoutPresenter extends BasePresenter {

    // region Fields

    public final PlayerController player;
    public Handler handler;
    public PlaybackStateController controller;
    public final ObservableValue<Boolean> visibleState = new ObservableValue<>();

    public final Runnable hideRunnable = () -> {
        controller.scheduleHide();

        controller.setHidden(false);
        visibleState.k(true);
    };

    // endregion

    // region Release Implementation

    @Override
    public void release() {
        super.release();

        handler = null;
        controller = null;
    }

    // endregion

    // region Public Implementation

    public IdleTimeoutPresenter(final com.jwplayer.b.f_2 player,
                                final PlaybackStateController controller,
                                final PlaylistDispatcher eventBus) {
        super(eventBus);

        this.player = player;
        this.controller = controller;
        // The handler is bound to the main looper, so any hideRunnable it runs executes on the UI
        // thread, where the controller and observables are touched.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void unbindEvents() {
        super.unbindEvents();

        // The null check covers calls made after release. release itself reaches this method
        // through super.release while the handler is still set.
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    // endregion
}
