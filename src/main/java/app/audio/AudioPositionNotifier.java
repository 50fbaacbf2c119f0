/*
 * Runnable that captures one position value and, when run, reports it through
 * onAudioPositionAdvancing on listener.this$0.q of the given dispatcher, with no checks of its
 * own.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;

public final class AudioPositionNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final long positionUs;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        listener.this$0.q.onAudioPositionAdvancing(this.positionUs);
    }

    public AudioPositionNotifier(AudioRendererEventDispatcher dispatcher, long positionUs) {
        this.dispatcher = dispatcher;
        this.positionUs = positionUs;
    }
}
