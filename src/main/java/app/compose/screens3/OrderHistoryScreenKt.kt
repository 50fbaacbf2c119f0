/*
 * Builds the order history screen as a scaffold. Its top bar shows the title, and the back action
 * calls onRetry. The body comes from OrderHistoryPageContent, which gets the list, the request
 * status, and the scroll and refresh states. A derived condition over the scroll position, loading
 * flag and histories drives the dismiss effect, which calls closeHistory(false).
 */
package app.compose.screens3

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isTerminal
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.ui.res.stringResource
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.OrderHistory

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderHistoryScreen(
	networkRequestStatus: NetRequestStatus<*>,
	histories: List<OrderHistory>,
	closeHistory: (Boolean) -> Unit,
	@Suppress("UNUSED_PARAMETER") variant: Int = 2,
	onRetry: () -> Unit
) {
	val coroutineScope = rememberCoroutineScope()
	// Re-evaluated only when a different status object arrives; loading means the request has not
	// yet reached a terminal status.
	val isLoading = remember(networkRequestStatus) {
		networkRequestStatus.isTerminal().not()
	}
	val listState = rememberLazyListState()
	val isLoadingFlag = remember { mutableStateOf(false) }
	val pullToRefreshState = rememberPullToRefreshState()

	// Keyed only on isLoading, so the derived state is rebuilt when loading starts or stops. A new
	// histories list alone keeps the one captured earlier.
	val canLoadMore = remember(isLoading) {
		derivedStateOf(
			LoadMoreCondition(
				listState, 
				isLoading, 
				histories
			)
		)
	}

	// Restarts the collector each time the derived value flips, so a change to true reaches
	// closeHistory as false.
	LaunchedEffect(canLoadMore.value) {
		OrderHistoryDismissEffect(canLoadMore, closeHistory)
	}

	Scaffold(
		topBar = {
			ThemedComponents.TopBar(text = stringResource(R.string.order_history_title), showBack = true, onBack = onRetry)
		}
	) { paddingValues ->
		OrderHistoryPageContent(
			closeHistory,
			coroutineScope,
			pullToRefreshState,
			isLoadingFlag,
			listState,
			networkRequestStatus,
			histories,
			isLoading,
		)(paddingValues)
	}
}
