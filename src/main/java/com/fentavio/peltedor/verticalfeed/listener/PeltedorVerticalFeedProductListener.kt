package com.fentavio.peltedor.verticalfeed.listener

import androidx.annotation.Keep

import com.fentavio.peltedor.analytics.VerticalFeedEvent
import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.data.managers.product.STRCartEventResult
import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.data.managers.product.STRProductInformation
import com.fentavio.peltedor.data.managers.product.STRProductItem
import com.fentavio.peltedor.data.managers.product.STRWishlistEventResult
import com.fentavio.peltedor.verticalfeed.core.STRVerticalFeedView

/**
 * A listener interface for the product events of the VerticalFeed.
 *
 * This interface provides callback methods that can be implemented to handle various events
 * and interactions related to the VerticalFeed in the Peltedor library.
 */
@Keep
public interface PeltedorVerticalFeedProductListener {

    /**
     * Called with the products to hydrate.
     *
     * @param view The STRVerticalFeedView instance that triggered this callback.
     * @param products The [STRProductInformation] list that contains the whole product item.
     */
    public fun verticalFeedHydration(
        view: STRVerticalFeedView,
        products: List<STRProductInformation>
    )

    /**
     * Called when there is a product event.
     *
     * @param view The STRVerticalFeedView instance that triggered this callback.
     * @param event The [VerticalFeedEvent] that occurred.
     */
    public fun verticalFeedEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent
    )

    /**
     * Called when there is an event to update the cart.
     *
     * @param view The STRVerticalFeedView instance that triggered this callback.
     * @param event The [VerticalFeedEvent] that occurred.
     * @param cart The current cart.
     * @param change The cart item change.
     * @param onSuccess The success callback must be called with updated cart if the update is successful.
     * @param onFail The fail callback must be called with reason if not.
     */
    public fun verticalFeedUpdateCartEvent(
        view: STRVerticalFeedView,
        event: VerticalFeedEvent,
        cart: STRCart,
        change: STRCartItem,
        onSuccess: (STRCart) -> Unit,
        onFail: (STRCartEventResult) -> Unit
    )

    /**
     * Called when there is an event to update the wishlist.
     *
     * @param view The STRVerticalFeedView instance that triggered this callback.
     * @param item The product item to update.
     * @param event The [VerticalFeedEvent] that occurred.
     * @param onSuccess The success callback must be called with updated product item if the update is successful.
     * @param onFail The fail callback must be called with reason if not.
     */
    public fun verticalFeedUpdateWishlistEvent(
        view: STRVerticalFeedView,
        item: STRProductItem,
        event: VerticalFeedEvent,
        onSuccess: (STRProductItem) -> Unit,
        onFail: (STRWishlistEventResult) -> Unit
    )
}
