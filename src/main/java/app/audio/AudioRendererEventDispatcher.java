/*
 * Pairs an optional Handler with the listener that this package's notifier runnables read from it.
 */
package app.audio;

import android.os.Handler;

import ef.g0_2;

public final class AudioRendererEventDispatcher {
    public final Handler handler;
    public final g0_2.b_2 listener;

    public final void dispatchCounters(hf.a_2 counters) {
        synchronized (counters) {
        }
        Handler handler = this.handler;
        // With no handler the counters are dropped; otherwise an EventRunnable of kind 0 delivers
        // them on the handler's thread.
        if (handler != null) {
            handler.post(new EventRunnable(0, this, counters));
        }
    }

    public AudioRendererEventDispatcher(Handler handler, g0_2.b_2 listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
