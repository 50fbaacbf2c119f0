/*
 * Success-path counterpart of CartEventHandler. It receives the updated cart, tracks
 * ProductCartAdded for a ProductUpdated event with a non-null item, then hands the cart to the
 * callback.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.r0_2
import tracking.CartEvent

internal class CartUpdateHandler(
    private val event: CartEvent,
    private val item: STRCartItem?,
    private val callback: (STRCart?) -> Unit,
    private val presenter: StoryLayerPresenter,
    private val index: Int,
    private val storyData: r0_2
) : (STRCart?) -> Unit {
    override operator fun invoke(cart: STRCart?) {
        // The failure handler passes presenter.cart, but the cart tracked here is the one just
        // received, and it may be null.
        if (event == CartEvent.ProductUpdated) {
            item?.let { item ->
                presenter.tracker.trackCartEvent(
                    event = CartEvent.ProductCartAdded,
                    cartItem = item,
                    index = index,
                    peltedorGroupItem = presenter.peltedorGroupItem,
                    peltedorItem = presenter.peltedorItem,
                    storyData = storyData,
                    cart = cart
                )
            }
        }

        callback(cart)
    }
}
