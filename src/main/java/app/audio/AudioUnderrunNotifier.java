/*
 * Runnable that snapshots a buffer size, a position and an elapsed time. When run, it passes them
 * in that order to onAudioUnderrun on listener.this$0.q of the dispatcher.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;

public final class AudioUnderrunNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final int bufferSize;
    public final long positionUs;
    public final long elapsedMs;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        listener.this$0.q.onAudioUnderrun(this.bufferSize, this.positionUs, this.elapsedMs);
    }

    public AudioUnderrunNotifier(AudioRendererEventDispatcher dispatcher, int bufferSize, long positionUs, long elapsedMs) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.positionUs = positionUs;
        this.elapsedMs = elapsedMs;
    }
}
