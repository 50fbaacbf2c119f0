/*
 * Routes a wishlist event to the view's optional product listener. onUpdate is wrapped in a
 * WishlistUpdateCallback, so the view's selected product ids change before the caller's callback
 * runs, while onFail passes through unchanged.
 */
package app.story.callbacks

import com.fentavio.peltedor.PeltedorView
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

class WishlistEventHandler(val view: PeltedorView) :
    (PeltedorEvent, STRProductItem?, ((STRProductItem?) -> Unit)?, ((STRProductItem?) -> Unit)?) -> Unit {

    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem?,
        onUpdate: ((STRProductItem?) -> Unit)?,
        onFail: ((STRProductItem?) -> Unit)?
    ) {
        val wishlistUpdateCallback = WishlistUpdateCallback(this.view, onUpdate)

        val peltedorProductListener = this.view.peltedorProductListener
        // With no listener, neither callback is ever invoked.
        if (peltedorProductListener != null) {
            peltedorProductListener.peltedorUpdateWishlistEvent(
                this.view,
                item,
                event,
                wishlistUpdateCallback,
                onFail
            )
        }
    }
}
