/*
 * Runs under the observer's lock g, so the holder's map is created and registered with f.m only
 * once. Each value then goes to holder.b along with the holder's d, scope and map.
 */
package app.listeners;

import app.listeners.e0_2;

/**
 * Passes each value to the observer's current scope holder, creating the holder's map on first use.
 */
public final class StateUpdater implements f90.l_2 {
    public final e0_2 owner;

    public StateUpdater(e0_2 observer) {
        this.owner = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        e0_2 observer = this.owner;
        synchronized (observer.g) {
            e0_2.a_2 holder = observer.i;
            // Both the holder and its scope must be non-null; getClass throws NullPointerException
            // otherwise.
            holder.getClass();
            Object scope = holder.b;
            scope.getClass();
            int i = holder.d;
            y.i0_2<Object> map = holder.c;
            // Without the lock, two callers could each see a null map, create one and register it
            // with f.m for the same scope.
            if (map == null) {
                map = new y.i0_2<>(null);
                holder.c = map;
                holder.f.m(scope, map);
                q80.w_2 unit = q80.w_2.a;
            }
            holder.b(obj, i, scope, map);
        }
        return q80.w_2.a;
    }
}
