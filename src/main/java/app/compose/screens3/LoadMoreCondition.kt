package app.compose.screens3

import androidx.compose.foundation.lazy.LazyListState
import com.cymedor.android.common.user.network.model.OrderHistory

/**
 * Decides whether more orders should load, based on scroll position and the prefetch flag: true
 * once the last visible item is within two items of the end of the list (no visible item counts as
 * index 0), unless a load is running and some orders are already shown.
 */
class LoadMoreCondition(
    private val lazyListState: LazyListState,
    private val prefetchEnabled: Boolean,
    private val orders: List<OrderHistory>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val lastVisibleIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        return lastVisibleIndex >= lazyListState.layoutInfo.totalItemsCount - 2 && (!prefetchEnabled || orders.isEmpty())
    }
}
