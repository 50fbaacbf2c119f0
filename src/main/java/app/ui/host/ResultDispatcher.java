/*
 * Runnable that calls setFullscreen(true) on the holder's presenter when success is true and
 * setFullscreen(false) otherwise; presenter is read at run time, so it must be assigned by then.
 */
package app.ui.host;

import fullscreen.FullscreenController;

public final class ResultDispatcher implements Runnable {

    public final DialogHolder state;
    public final boolean success;

    public ResultDispatcher(DialogHolder state, boolean success) {
        this.state = state;
        this.success = success;
    }

    @Override
    public final void run() {
        FullscreenController controller = state.presenter;
        if (success) {
            controller.setFullscreen(true);
        } else {
            controller.setFullscreen(false);
        }
    }
}
