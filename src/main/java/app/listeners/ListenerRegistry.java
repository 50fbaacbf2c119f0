/*
 * Adds the callback to the shared q_2.h by replacing it with r80.t_2.Z's result under lock q_2.c.
 * SimpleFunction kind 0 holds the same lock while it runs observers.
 */
package app.listeners;

import app.listeners.q_2;

public final class ListenerRegistry {
    public final f90.p_2 callback;

    public ListenerRegistry(f90.p_2 callback) {
        this.callback = callback;
    }

    public final void publish() {
        f90.p_2 function2 = this.callback;
        synchronized (q_2.c) {
            q_2.h = r80.t_2.Z((Iterable) q_2.h, function2);
            q80.w_2 unit = q80.w_2.a;
        }
    }
}
