/*
 * Deferred step: when run, it passes the orientation lock to the lifecycle's a method. The lock
 * posts it from its constructor.
 */
package fullscreen2;

import androidx.lifecycle.Lifecycle;

public final class OrientationAttachRunnable implements Runnable {
    public final OrientationLock lock;
    public final Lifecycle lifecycle;

    public OrientationAttachRunnable(OrientationLock lock, Lifecycle lifecycle) {
        this.lock = lock;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        this.lifecycle.a(this.lock);
    }
}
