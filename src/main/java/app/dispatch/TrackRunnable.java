/*
 * Runs a deferred call chosen by type: 0 hands an INF tag to OmAdSessionTracker's pause handler,
 * and any other value delivers the argument to a ResultCallback.
 */
package app.dispatch;

import callbacks.ResultCallback;
import hls.tag.InfTag;

public final class TrackRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TrackRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((OmAdSessionTracker) this.target).onAdPause((InfTag) this.argument);
                return;
            default:
                ((ResultCallback) this.target).onResult(this.argument);
                return;
        }
    }
}
