/*
 * Forwards a wishlist event, its item and both callbacks unchanged to the sheet's
 * onWishlistUpdate, read at call time. When that property is null, nothing runs here and neither
 * callback is invoked.
 */
package app.peltedor.product

import com.fentavio.peltedor.analytics.PeltedorEvent
import com.fentavio.peltedor.data.managers.product.STRProductItem

internal class WishlistUpdateAction(
    private val sheet: ProductBottomSheet
) : Function4<PeltedorEvent, STRProductItem, Function1<Any?, Unit>, Function1<Any?, Unit>, Unit> {

    override fun invoke(
        event: PeltedorEvent,
        item: STRProductItem,
        onSuccess: Function1<Any?, Unit>,
        onFailure: Function1<Any?, Unit>
    ) {
        val cb = sheet.onWishlistUpdate
        cb?.invoke(event, item, onSuccess, onFailure)
    }
}
