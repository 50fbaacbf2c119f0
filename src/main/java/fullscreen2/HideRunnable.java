/*
 * When run, reapplies the controller's immersive flags to its decor view, and does nothing once
 * immersive is false.
 */
package fullscreen2;

public final class HideRunnable implements Runnable {
    public final ImmersiveModeController controller;

    public HideRunnable(ImmersiveModeController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.immersive) {
            this.controller.decorView.setSystemUiVisibility(5638);
        }
    }
}
