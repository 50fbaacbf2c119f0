/*
 * Relays a product event to the presenter's onProductEvent hook. The caller's success and fail
 * callbacks are wrapped in WishlistEventHandler and WishlistFailedHandler before being passed
 * along.
 */
package app.peltedor.internal

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class ProductClickHandler(private val presenter: StoryLayerPresenter) : (PeltedorEvent, STRProductItem?, ((Any?) -> Unit)?, ((Any?) -> Unit)?) -> Unit {
    override operator fun invoke(
        event: PeltedorEvent,
        cartItem: STRProductItem?,
        success: ((Any?) -> Unit)?,
        fail: ((Any?) -> Unit)?
    ) {
        // If onProductEvent is null, nothing happens and neither success nor fail is called. The
        // success wrapper is built with isToggle set to false.
        presenter.onProductEvent?.invoke(
            event,
            cartItem,
            WishlistEventHandler(
                event = event,
                presenter = presenter,
                success = success,
                isToggle = false,
                item = cartItem
            ),
            WishlistFailedHandler(
                presenter = presenter,
                fail = fail,
                cartItem = cartItem
            )
        )
    }
}
