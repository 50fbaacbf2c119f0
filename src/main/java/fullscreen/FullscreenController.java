/*
 * Switches between fullscreen landscape and portrait in one call. setFullscreen sets the
 * orientation lock's flag and requested orientation, re-enables its orientation listener, and
 * applies or clears immersive system UI on the decor view. It then passes the same flag to the
 * toggle in controller. All three fields must be set before the call.
 */
package fullscreen;

import android.app.Activity;
import android.view.OrientationEventListener;
import android.view.View;

import fullscreen2.FullscreenToggle;
import fullscreen2.ImmersiveModeController;
import fullscreen2.OrientationLock;

public final class FullscreenController {
    public FullscreenToggle controller;
    public OrientationLock dialog;
    public ImmersiveModeController uiState;

    public final void setFullscreen(boolean on) {
        OrientationLock orientationLock = this.dialog;
        orientationLock.portraitLocked = on;
        Activity activity = orientationLock.activity;
        // Turning on requests landscape (0) or reverse landscape (8), depending on the current
        // display rotation; turning off requests portrait (1).
        if (on) {
            // Rotation 3 is 270 degrees: keep the reverse landscape the device is held in
            if (activity.getWindowManager().getDefaultDisplay().getRotation() != 3) {
                activity.setRequestedOrientation(0);
            } else {
                activity.setRequestedOrientation(8);
            }
        } else {
            activity.setRequestedOrientation(1);
        }
        OrientationEventListener orientationListener = orientationLock.orientationListener;
        if (orientationListener != null && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        ImmersiveModeController immersiveMode = this.uiState;
        View view = immersiveMode.decorView;
        immersiveMode.immersive = on;
        // 5638: sticky immersive mode with hidden status and navigation bars
        view.setSystemUiVisibility(on ? 5638 : 0);
        // The visibility listener is attached only while immersive, and it is cleared on exit so
        // that later visibility changes no longer reach it.
        if (on) {
            view.setOnSystemUiVisibilityChangeListener(immersiveMode.visibilityListener);
        } else {
            view.setOnSystemUiVisibilityChangeListener(null);
        }

        this.controller.setFullscreen(on);
    }
}
