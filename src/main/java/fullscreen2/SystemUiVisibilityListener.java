/*
 * Watches system UI visibility changes. Whenever bit 4 is clear in the reported flags, it
 * schedules the controller's hideRunnable on the controller's handler 4000 ms later, and that
 * runnable reapplies the immersive flags if immersive is still set.
 */
package fullscreen2;

import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final ImmersiveModeController controller;

    public SystemUiVisibilityListener(ImmersiveModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        if ((i & 4) == 0) {
            ImmersiveModeController controller = this.controller;
            controller.handler.postDelayed(controller.hideRunnable, 4000);
        }
    }
}
