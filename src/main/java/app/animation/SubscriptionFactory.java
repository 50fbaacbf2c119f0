/*
 * A one-argument function that ignores its argument. It adds a query holder to its QueryState,
 * flags that state for refresh, and returns a HolderRemoval tied to the same state and holder.
 */
package app.animation;

import app.collections.ObjectVector;

public final class SubscriptionFactory implements app.functions.Function1 {
    public final QueryState owner;
    public final QueryState.QueryHolder holder;

    public SubscriptionFactory(QueryState queryState, QueryState.QueryHolder queryHolder) {
        this.owner = queryState;
        this.holder = queryHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        QueryState owner = this.owner;
        ObjectVector holders = owner.holders;
        QueryState.QueryHolder holder = this.holder;
        holders.add(holder);
        owner.refreshNeeded.setValue(Boolean.TRUE);
        return new HolderRemoval(owner, holder);
    }
}
