/*
 * Wraps a cart-update callback. When the triggering event is a product update, it first reports a
 * ProductCartAdded event for the item through the group view's notifier, and then it always passes
 * the new cart on.
 */
package app.peltedor.groupview

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartItem
import events.CartEvent

internal class CartUpdateListener(
    internal val actionManagerRef: CartEvent?,
    internal val cartItem: STRCartItem?,
    internal val onCartUpdated: (STRCart) -> Unit,
    internal val groupView: StoryGroupView2,
    internal val itemIndex: Int,
    internal val peltedorItem: ActionSource?,
): (STRCart) -> Unit {

    override fun invoke(cart: STRCart) {

        if (actionManagerRef == CartEvent.ProductUpdated) {
            // A null cart item skips the notification but not the forwarding below.
            cartItem?.let {

                groupView.cartEventNotifier.notifyCartEvent(
                    CartEvent.ProductCartAdded,
                    it,
                    itemIndex,
                    groupView.peltedorGroupItem,
                    StoryGroupView2.buildProductRequestData(groupView),
                    peltedorItem,
                    cart
                )
            }
        }

        onCartUpdated(cart)
    }
}
