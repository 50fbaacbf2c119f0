/*
 * Runnable that applies a skip-silence flag to the player reached as listener.this$0.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;
import ef.n0_2;

public final class SetSkipSilenceRunnable implements Runnable {
    public final AudioRendererEventDispatcher dispatcher;
    public final boolean skipSilenceEnabled;

    @Override
    public final void run() {
        g0_2.b_2 listener = this.dispatcher.listener;
        int sdkInt = b0_2.a;
        g0_2 player = listener.this$0;
        boolean enabled = this.skipSilenceEnabled;
        // An unchanged value returns early, so the event with code 23 is sent only when player.U
        // actually flips.
        if (player.U == enabled) {
            return;
        }
        player.U = enabled;
        player.l.e(23, new n0_2(enabled));
    }

    public SetSkipSilenceRunnable(AudioRendererEventDispatcher dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.skipSilenceEnabled = enabled;
    }
}
