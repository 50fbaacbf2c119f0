/*
 * Wraps a cart-event result callback. For a ProductUpdated event with a known item, it first
 * tracks a ProductCartAddFailed event through the presenter's tracker, then passes the result on
 * unchanged.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.r0_2
import tracking.CartEvent

/** Tracks a failed cart add for `CartEvent.ProductUpdated`, then forwards the result to the callback. */
internal class CartEventHandler(
    private val event: CartEvent,
    private val item: STRCartItem?,
    private val callback: (STRCartEventResult) -> Unit,
    private val presenter: StoryLayerPresenter,
    private val index: Int,
    private val storyData: r0_2
) : ((STRCartEventResult) -> Unit) {
    override operator fun invoke(it: STRCartEventResult) {
        // Other events skip tracking. A null item also skips it, but the callback below still
        // runs.
        if (event == CartEvent.ProductUpdated) {
            item?.let { item ->
                presenter.tracker.trackCartEvent(
                    event = CartEvent.ProductCartAddFailed,
                    cartItem = item,
                    index = index,
                    peltedorGroupItem = presenter.peltedorGroupItem,
                    peltedorItem = presenter.peltedorItem,
                    storyData = storyData,
                    cart = presenter.cart,
                )
            }
        }
        // Runs last and unconditionally, so the caller always receives the result after any
        // tracking is done.
        callback(it)
    }
}
