/*
 * Click action for the cart button: it opens the cart only when the product config enables the
 * cart, and reports a CartButtonClicked event in either case.
 */
package app.peltedor.internal

import analytics.CartEvent
import com.fentavio.peltedor.data.ActionSource

internal class CartButtonHandler(
    private val presenter: StoryLayerPresenter,
    private val source: ActionSource
) : () -> Unit {
    override fun invoke() {
        if (presenter.config.product.isCartEnabled) {
            presenter.openCart(source)
        }
        // Sent even when the cart is disabled and nothing opens.
        presenter.cartEventNotifier.sendEvent(
            cartEvent = CartEvent.CartButtonClicked,
            group = presenter.peltedorGroupItem,
            productRequestData = presenter.peltedorItem,
            cart = presenter.cart,
            source = source
        )
    }
}
