/*
 * Callback for a failed add-to-cart: it reports a ProductCartAddFailed cart event built from the
 * presenter's current group, item and cart, then hands the same result to the wrapped callback.
 */
package app.peltedor.internal

import analytics.CartEvent
import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartAddFailureHandler(
    private val presenter: StoryLayerPresenter,
    private val item: STRCartItem,
    private val index: Int,
    private val source: ActionSource,
    private val callback: (STRCartEventResult) -> Unit
) : (STRCartEventResult) -> Unit {
    override fun invoke(result: STRCartEventResult) {
        // The index given at construction is sent as the event's quantity, and the presenter
        // fields are read when the failure arrives, not when the handler is created.
        presenter.cartEventNotifier.sendCartEvent(
            cartEvent = CartEvent.ProductCartAddFailed,
            cartItem = item,
            quantity = index,
            group = presenter.peltedorGroupItem,
            productRequestData = presenter.peltedorItem,
            source = source,
            cart = presenter.cart
        )

        // Runs after the event is sent, so the caller's callback sees the result second.
        callback(result)
    }
}
