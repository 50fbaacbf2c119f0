/*
 * Handles a completed wishlist change: it reports WishlistAdded or WishlistRemoved to the cart
 * event notifier with the product under a products array, optionally forwards the returned product
 * to the current layer's product action handler, then calls the optional callback.
 */
package app.peltedor.internal

import analytics.CartEvent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import products.ProductItemAction

internal class WishlistEventHandler(
    private val event: PeltedorEvent,
    private val presenter: StoryLayerPresenter,
    private val showLayer: Boolean,
    private val callback: ((STRProductItem) -> Unit)?,
    private val item: STRProductItem
) : (STRProductItem) -> Unit {
    override fun invoke(peltedorProductItem: STRProductItem) {
        // Any event other than StoryWishlistAdded is reported as WishlistRemoved.
        val cartEvent = if (event == PeltedorEvent.StoryWishlistAdded) {
            CartEvent.WishlistAdded
        } else CartEvent.WishlistRemoved
        presenter.cartEventNotifier.sendEvent(
            cartEvent = cartEvent,
            group = presenter.peltedorGroupItem,
            productRequestData = presenter.peltedorItem,
            extras = buildJsonObject {
                put(
                    key = "products",
                    buildJsonArray {
                        // The array is filled from the item given at construction, not the product
                        // passed to invoke.
                        WishlistUpdatedProductAppender(item, presenter).invoke(this)
                    }
                )
            }
        )
        // When showLayer is set, the layer at the current index receives a ProductItemAction with
        // the returned product and 1; if no layer view or handler is found, this step is skipped.
        if (showLayer) {
            val layerView = presenter.peltedorLayerView
            layerView.findLayerView(
                layerView.peltedorCurrentIndex
            )?.productActionHandler?.execute(
                ProductItemAction(peltedorProductItem, 1)
            )
        }
        callback?.invoke(peltedorProductItem)
    }
}
