/*
 * Yields whether more orders should be loaded, judged from the list state's last visible item and
 * the prefetch flag.
 */
package app.compose.screens3;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.onboarding.screens.o0_2;

public final class LoadMoreCondition implements Function0 {
    public final o0_2 lazyListState;
    public final boolean prefetchEnabled;
    public final List orders;

    public LoadMoreCondition(o0_2 lazyListState, boolean z, List list) {
        this.lazyListState = lazyListState;
        this.prefetchEnabled = z;
        this.orders = list;
    }

    @Override
    public final Object invoke() {
        o0_2 lazyListState = this.lazyListState;
        // A null item counts as index 0. Example: index 18 with j().e() returning 20 meets 18 >=
        // 18. The result is then true when prefetchEnabled is false, or when it is true and orders
        // is empty.
        l0.n_2 lastVisibleItemOrNull = r80.t_2.W(lazyListState.j().g());
        // True once the last visible item is within two items of the end of the list.
        return Boolean.valueOf(((lastVisibleItemOrNull != null ? lastVisibleItemOrNull.getIndex() : 0) >= lazyListState.j().e() + (-2)) && (!this.prefetchEnabled || this.orders.isEmpty()));
    }
}
