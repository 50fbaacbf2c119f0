/*
 * Deferred step: when run, it passes the immersive controller to the lifecycle's a method, and it
 * holds both references until then.
 */
package fullscreen2;

import androidx.lifecycle.Lifecycle;

public final class ImmersiveAttachRunnable implements Runnable {
    public final ImmersiveModeController controller;
    public final Lifecycle lifecycle;

    public ImmersiveAttachRunnable(ImmersiveModeController controller, Lifecycle lifecycle) {
        this.controller = controller;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        this.lifecycle.a(this.controller);
    }
}
