/*
 * Runnable whose kind picks one of three unrelated actions, with first and second cast to the
 * types that action expects. A mismatch fails with ClassCastException when run.
 */
package app.audio;

import androidx.work.impl.WorkDatabase;

import app.work.impl.d1_2;

import cf.b0_2;

import ef.g0_2;

import java.util.List;
import java.util.concurrent.Callable;

import vo.k_2$a;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 reports the decoder name as released through the dispatcher's listener.
            case 0: {
                AudioRendererEventDispatcher audioRendererEventDispatcher = (AudioRendererEventDispatcher) this.first;
                String decoderName = (String) this.second;
                g0_2.b_2 listener = audioRendererEventDispatcher.listener;
                int sdkInt = b0_2.a;
                listener.this$0.q.onAudioDecoderReleased(decoderName);
                return;
            }
            case 1: {
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                d1_2 workManager = (d1_2) this.second;
                // Calls c80.b_2.a with the work manager for each id from workDatabase.w().o(), in
                // list order; an empty list does nothing.
                for (String id : (List<String>) workDatabase.w().o()) {
                    c80.b_2.a(workManager, id);
                }
                return;
            }
            // Any other kind runs the Callable and passes its result to future.j, or any Exception
            // it throws to future.k; an Error is not caught.
            default: {
                Callable callable = (Callable) this.first;
                h4.a_2 future = ((k_2$a) this.second).this$0;
                try {
                    future.j(callable.call());
                } catch (Exception e) {
                    future.k(e);
                }
            }
        }
    }

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
