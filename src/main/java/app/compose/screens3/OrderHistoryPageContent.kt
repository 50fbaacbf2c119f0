/*
 * Builds the order-history screen body from three layers. OrderHistoryPageContent wraps everything
 * in a pull-to-refresh box whose indicator follows the shared isLoading holder.
 * OrderHistoryScaffold places a LazyColumn bound to the caller's listState.
 * OrderHistoryItemsContent fills that list from the request status, the orders and the load-more
 * flag. The caller owns the list state, the loading holder and the coroutine scope, so this code
 * only reads them or launches work on them.
 */
package app.compose.screens3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.DetailRow
import app.ui8.Spacers
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.user.network.model.OrderHistory
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The order history below the top bar: pulling down reloads the first page; the list shows an
 * error, the empty state, or a header and one cell per order, with a progress footer while a page
 * loads.
 */
@OptIn(ExperimentalMaterial3Api::class)
class OrderHistoryPageContent(
    private val onRetry: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val pullToRefreshState: PullToRefreshState,
    private val isLoading: MutableState<Boolean>,
    private val listState: LazyListState,
    private val status: NetRequestStatus<*>,
    private val orders: List<OrderHistory>,
    private val hasMoreOrders: Boolean,
) {
    /**
     * The padding from the enclosing scaffold goes on the refresh box, so the indicator and the
     * list both start inside it. The refresh lambda is keyed on onRetry and coroutineScope, so
     * PullToRefreshBox gets the same lambda across recompositions until one of those changes.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The first page is asked for again, and the refresh indicator flashes while it starts.
        val loadFirstPage = remember(onRetry, coroutineScope) {
            {
                onRetry(true)
                // The coroutine runs LoadingFlashEffect against the isLoading holder. Because
                // isRefreshing reads that holder, the indicator shows whatever the effect writes
                // there.
                coroutineScope.launch { LoadingFlashEffect(isLoading) }
                // launch returns a Job, so the lambda ends with Unit to keep the () -> Unit type
                // that onRefresh expects.
                Unit
            }
        }
        // isRefreshing reads isLoading.value during composition, so each change to the holder
        // recomposes the box and toggles the indicator.
        PullToRefreshBox(
            isRefreshing = isLoading.value,
            onRefresh = loadFirstPage,
            modifier = Modifier.padding(innerPadding),
            state = pullToRefreshState,
        ) {
            // hasMoreOrders arrives in the list as showLoadMore, which controls both the empty
            // state and the progress footer.
            OrderHistoryScaffold(listState, status, orders, hasMoreOrders)
        }
    }
}

/** The order-history lazy list on the secondary background with padding 16. */
@Composable
fun OrderHistoryScaffold(listState: LazyListState, status: NetRequestStatus<*>, orders: List<OrderHistory>, showLoadMore: Boolean) {
    // The background comes before the horizontal padding in the modifier chain, so the secondary
    // color covers the 16dp side gutters as well.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(CymedorColor.BackgroundSecondary.getColor())
            .padding(horizontal = 16.dp),
        state = listState,
    ) {
        OrderHistoryItemsContent(status, orders, showLoadMore)
    }
}

/** An error wins over any orders; the footer is added whenever more orders are coming. */
fun LazyListScope.OrderHistoryItemsContent(status: NetRequestStatus<*>, orders: List<OrderHistory>, showLoadMore: Boolean) {
    // On an error, the list gets only this message item, even when orders were loaded earlier. If
    // the error has no message, the generic string is shown.
    if (status is NetRequestStatus.Error) {
        item {
            Text(
                text = status.error.message ?: stringResource(R.string.oops_something_went_wrong),
                modifier = Modifier.padding(16.dp),
                color = CymedorColor.Alert.getColor(),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else if (orders.isEmpty() && !showLoadMore) {
        // The empty state needs both no orders and no more coming. An empty list with showLoadMore
        // true goes to the else branch instead, showing just the spacer and the footer spinner.
        item {
            Box(Modifier.fillMaxWidth().background(CymedorColor.BackgroundSecondary.getColor()), contentAlignment = Alignment.Center) {
                DetailRow(
                    Icons.AutoMirrored.Filled.ReceiptLong,
                    stringResource(R.string.empty_order_history_title),
                    stringResource(R.string.empty_order_history_body),
                )
            }
        }
    } else {
        // The first item is a 16dp spacer, so the first order cell starts below that gap.
        item { Spacers.spacerHeight(16.dp) }
        // Items are addressed by index. With 3 orders, indexes 0 to 2 each build a cell through
        // OrderHistoryItemContent(orders), called with the item scope and that index.
        items(orders.size) { index -> OrderHistoryItemContent(orders)(this, index) }
    }
    // The footer is added after whichever branch ran, so an error with showLoadMore true shows the
    // message and then the spinner.
    if (showLoadMore) {
        item {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
