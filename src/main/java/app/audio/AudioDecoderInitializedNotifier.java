/*
 * Runnable that stores a decoder name and two timing values at construction. When run, it passes
 * all three unchanged to onAudioDecoderInitialized on listener.this$0.q from the dispatcher.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;

public final class AudioDecoderInitializedNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final String decoderName;
    /**
     * The two longs are forwarded in constructor order, so callers must pass the timestamp before
     * the duration.
     */
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        listener.this$0.q.onAudioDecoderInitialized(this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
    }

    public AudioDecoderInitializedNotifier(AudioRendererEventDispatcher dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }
}
