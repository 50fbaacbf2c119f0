/*
 * Navigates to the order-complete screen once the cart request has succeeded, passing that cart's
 * display id and update time. The image URL comes from the separate cart status state: its items
 * are sorted by CartItemIndexComparator, and the first image of the lowest-indexed item's product
 * is used, or null.
 */
package com.cymedor.android.valvorix.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.valvorix.data.models.Cart

class OrderCompleteEffect(
    private val cartState: State<NetRequestStatus<Cart>>,
    private val cartStatusState: State<NetRequestStatus<Cart>>,
    private val navigator: NavController
) {
    suspend fun execute() {
        if (cartState.value.isSuccess()) {
            val cart = cartStatusState.value.value
            val firstProductImage =
                cart?.items?.sortedWith(CartItemIndexComparator())
                    ?.firstOrNull()?.variant?.product?.images?.firstOrNull()?.url
            cartState.value.value?.let {
                // A null displayId is passed on as -1.
                navigator.navigate(ValvoRixDestinations.OrderComplete(it.displayId?.toInt() ?: -1, it.updatedAt, imageUrl = firstProductImage))
            }

        }
    }

}
