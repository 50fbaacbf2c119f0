/*
 * Handles a failed wishlist change by sending a WishlistFailed cart event that lists the product
 * under a products array, then passes the result to the optional callback.
 */
package app.peltedor.internal

import analytics.CartEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

internal class WishlistFailedHandler(
    private val presenter: StoryLayerPresenter,
    private val callback: ((STRWishlistEventResult) -> Unit)?,
    private val item: STRProductItem
) : (STRWishlistEventResult) -> Unit {
    override fun invoke(wishlistEventResult: STRWishlistEventResult) {
        // Group and item data are read from the presenter when the failure arrives.
        presenter.cartEventNotifier.sendEvent(
            cartEvent = CartEvent.WishlistFailed,
            group = presenter.peltedorGroupItem,
            productRequestData = presenter.peltedorItem,
            extras = buildJsonObject {
                put(
                    key = "products",
                    element = buildJsonArray {
                        WishlistFailedProductAppender(item, presenter).invoke(this)
                    }
                )
            }
        )
        // A null callback is skipped; the event has already been sent by then.
        callback?.invoke(wishlistEventResult)
    }
}
