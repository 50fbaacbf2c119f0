package app.audio;

import cf.b0_2;

import ef.g0_2;

public final class CountersNotifier implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final hf.a_2 counters;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        // Passes the counters to t as they are; no monitor is entered here.
        listener.this$0.q.t(this.counters);
    }

    public CountersNotifier(AudioRendererEventDispatcher dispatcher, hf.a_2 counters) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }
}
