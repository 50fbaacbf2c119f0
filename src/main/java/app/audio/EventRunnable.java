/*
 * Runnable whose kind selects between two actions. It either delivers counters to the listener or
 * runs another Runnable and settles a future with the outcome.
 */
package app.audio;

import cf.b0_2;

import ef.g0_2;

import vo.k_2$a;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AudioRendererEventDispatcher audioRendererEventDispatcher = (AudioRendererEventDispatcher) this.first;
                hf.a_2 counters = (hf.a_2) this.second;
                // Acquire and release the counters' monitor before handing them on.
                synchronized (counters) {
                }
                g0_2.b_2 listener = audioRendererEventDispatcher.listener;
                int sdkInt = b0_2.a;
                listener.this$0.q.e(counters);
                return;
            }
            // Any kind other than 0 runs first, then calls future.j with null on success or
            // future.k with the thrown Exception. An Error escapes, and neither is called.
            default: {
                Runnable runnable = (Runnable) this.first;
                h4.a_2 future = ((k_2$a) this.second).this$0;
                try {
                    runnable.run();
                    future.j(null);
                } catch (Exception e) {
                    future.k(e);
                }
            }
        }
    }

    public EventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
