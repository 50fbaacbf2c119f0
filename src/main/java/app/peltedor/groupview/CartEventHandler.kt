/*
 * Wraps a cart-result callback. When the wrapped event was ProductUpdated and a cart item is
 * present, it first sends a ProductCartAddFailed notification through the story group's notifier.
 * That notification uses the group's current item, product request and cart, as read when the
 * result arrives.
 */
package app.peltedor.groupview

import cartevents.CartEvent
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.r0_2

internal class CartEventHandler(
    private val eventType: CartEvent,
    private val cartItem: STRCartItem?,
    private val callback: (STRCartEventResult) -> Unit,
    private val storyGroup: StoryGroupView2,
    private val index: Int,
    private val eventSource: r0_2,
) : (STRCartEventResult) -> Unit {
    override fun invoke(payload: STRCartEventResult) {
        // A null item or any other event type skips the notification and goes straight to the
        // callback.
        if (eventType == CartEvent.ProductUpdated && cartItem != null) {
            with(storyGroup) {
                cartEventNotifier.send(
                    event = CartEvent.ProductCartAddFailed,
                    cartItem = cartItem,
                    index = index,
                    storyGroupItem = peltedorGroupItem,
                    productRequest = buildProductRequest(),
                    actionSource = eventSource,
                    cart = cart,
                )
            }
        }
        // The callback runs on every path and receives the payload unchanged, after any
        // notification.
        callback(payload)
    }
}
