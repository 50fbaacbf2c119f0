/*
 * Loads the current user's order history page by page and exposes both the latest request status
 * and the growing order list as state flows. getOrders(true) resets the cursor and the list and
 * starts again from the first page, while getOrders(false) asks for the next page with the stored
 * cursor. A generation counter lets a clear throw away responses from requests that started
 * earlier.
 */
package com.cymedor.android.features.orderHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.toPending
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.OrderHistory
import com.cymedor.android.common.user.network.model.OrderHistoryResponse
import com.cymedor.android.core_library.model.CurrentUser

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class OrderHistoryViewModel @Inject constructor(
    public val userRepository: UserRepository
) : ViewModel() {

    private val _orderHistory = MutableStateFlow<NetRequestStatus<OrderHistoryResponse>>(
        NetRequestStatus.pending(null)
    )
    public val orderHistory: StateFlow<NetRequestStatus<OrderHistoryResponse>> = _orderHistory.asStateFlow()

    private val _orderHistoryItems = MutableStateFlow<List<OrderHistory>>(emptyList())
    public val orderHistoryItems: StateFlow<List<OrderHistory>> = _orderHistoryItems.asStateFlow()

    /**
     * Holds the cursor from the last successful page, and is null both before the first load and
     * after the server sends no further cursor.
     */
    private val _cursor = MutableStateFlow<String?>(null)

    private var requestGeneration = 0

    public fun getOrders(clear: Boolean) {
        if (clear) {
            requestGeneration++
            _cursor.value = null
            _orderHistoryItems.value = emptyList()
        }
        // A null cursor with a non-empty list means the last page is already loaded, so no request
        // is made. Right after a clear the list is empty, so the check passes.
        if (_cursor.value == null && _orderHistoryItems.value.isNotEmpty()) {
            return
        }

        _orderHistory.value = _orderHistory.value.toPending()
        val generation = requestGeneration
        viewModelScope.launch {
            val userId = CurrentUser.getCurrent()?.id ?: return@launch
            val result = userRepository.getOrderHistory(userId.toLong(), _cursor.value)
            // A response started before the last clear belongs to the old list and is dropped.
            if (generation != requestGeneration) return@launch
            when (result) {
                is NetRequestStatus.Success -> {
                    _orderHistory.value = result
                    // Only append orders that are not already in the list
                    _orderHistoryItems.update { items ->
                        items + result.value.orders.filter {
                            it !in items
                        }
                    }
                    // Storing the new cursor makes the next getOrders(false) continue where this
                    // page ended.
                    _cursor.value = result.value.cursor
                }

                is NetRequestStatus.Error -> {
                    _orderHistory.value = result
                }
            }
        }
    }
}
