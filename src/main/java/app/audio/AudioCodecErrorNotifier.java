/*
 * Runnable that carries one codec exception and, when run, hands it to onAudioCodecError on
 * listener.this$0.q of the dispatcher.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;

public final class AudioCodecErrorNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final Exception error;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        listener.this$0.q.onAudioCodecError(this.error);
    }

    public AudioCodecErrorNotifier(AudioRendererEventDispatcher dispatcher, Exception exception) {
        this.dispatcher = dispatcher;
        this.error = exception;
    }
}
