package com.cymedor.android.features.orderHistory

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

/**
 * Root content for OrderHistoryActivity: the view model's order status and items go to the order
 * history screen, which asks for pages through getOrders and closes the activity from its back arrow.
 */
@Composable
fun OrderHistoryScreen(activity: OrderHistoryActivity) {
    AppTheme(false) {
        val orderHistory by activity.viewModel.orderHistory.collectAsState()
        val orderHistoryItems by activity.viewModel.orderHistoryItems.collectAsState()
        val getOrders = remember(activity) { { clear: Boolean -> activity.viewModel.getOrders(clear) } }
        val close = remember(activity) { { activity.finish() } }
        app.compose.screens3.OrderHistoryScreen(orderHistory, orderHistoryItems, getOrders, 0, close)
    }
}
