/*
 * Hands out the looper of a shared background HandlerThread. The thread is started on first use
 * and replaced if it has died, and it is kept in a static LooperState.
 */
package hls;

import android.os.HandlerThread;
import android.os.Looper;

public final class MessageLooperHolder {

    public static final LooperState state = new LooperState();

    public static Looper obtainLooper() {
        if (state.thread == null) {
            state.thread = new HandlerThread("JWPlayerHandlerThread");
            state.thread.start();
        } else if (!state.thread.isAlive()) {
            state.thread.quitSafely();
            state.thread = new HandlerThread("JWPlayerHandlerThread");
            state.thread.start();
        }

        return state.thread.getLooper();
    }

    public static final class LooperState {
        public HandlerThread thread;
    }
}
