/*
 * Cart callback that ignores the cart value and posts a CartSyncTask for the sheet onto the
 * product view's message queue.
 */
package app.peltedor.product

import com.fentavio.peltedor.data.managers.product.STRCart

internal class CartAddCallback(
    private val productView: ProductItemView,
    private val sheet: ProductBottomSheet
) : Function1<STRCart, Unit> {

    override fun invoke(cart: STRCart) {
        productView.post(CartSyncTask(sheet))
    }
}
