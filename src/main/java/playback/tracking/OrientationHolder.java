package playback.tracking;

import android.content.Context;

import app.lifecycle.OnDestroyListener;

/**
 * Tracks the display orientation and reports changes to the player.
 */
public final class OrientationHolder implements OnDestroyListener {
    /**
     * Last orientation sent; compared on each callback to drop repeats.
     */
    public int orientation;

    public OrientationListener orientationListener;

    public Context context;

    public PlayerBridge bridge;

    @Override
    public void onDestroy() {
        // Stops sensor updates; orientationListener must be set before destroy.
        orientationListener.disable();
    }
}
