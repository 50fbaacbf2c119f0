/*
 * A no-argument function that writes a stored key and value into a query holder. When either one
 * differs from what the holder already has, it starts a fresh QueryAnimation from the stored
 * descriptor. It also marks the owning state as needing a refresh, sets the holder unfinished, and
 * sets a start as pending.
 */
package app.animation;

import app.runtime.Unit;

public final class StateUpdater3 implements app.functions.Function0 {
    public final Object key;
    public final QueryState.QueryHolder holder;
    public final Object value;
    public final QueryDescriptor source;

    public StateUpdater3(Object obj, QueryState.QueryHolder queryHolder, Object obj2, QueryDescriptor queryDescriptor) {
        this.key = obj;
        this.holder = queryHolder;
        this.value = obj2;
        this.source = queryDescriptor;
    }

    @Override
    public final Object invoke() {
        QueryState.QueryHolder holder = this.holder;
        Object currentKey = holder.key;
        Object key = this.key;
        // equals is called on the stored key and value, so both must be non-null, or a
        // NullPointerException is thrown.
        boolean equals = key.equals(currentKey);
        Object value = this.value;
        // only restart when the key or the value changed
        if (!equals || !value.equals(holder.value)) {
            holder.key = key;
            holder.value = value;
            QueryDescriptor descriptor = (QueryDescriptor) (holder.descriptor = this.source);
            holder.animation = new QueryAnimation<>(descriptor, holder.converter, key, value, null);
            holder.this$0.refreshNeeded.setValue(Boolean.TRUE);
            holder.finished = false;
            holder.startPending = true;
        }
        return Unit.INSTANCE;
    }
}
