package app.audio;

import cf.b0_2;

import ef.g0_2;

/**
 * Passes the format and reuse evaluation to the listener. Both are held by reference, so the
 * listener sees their state at run time.
 */
public final class DecoderReuseNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final com.fentavio.peltedor.exoplayer2.common.d_2 format;
    public final hf.b_2 reuseEvaluation;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        listener.this$0.q.d(this.format, this.reuseEvaluation);
    }

    public DecoderReuseNotifier(AudioRendererEventDispatcher dispatcher, com.fentavio.peltedor.exoplayer2.common.d_2 format, hf.b_2 reuseEvaluation) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }
}
