/*
 * Handles a cart event result by posting a CartResultRunnable, which carries the sheet and the
 * result, onto the product view's message queue instead of running it in place.
 */
package app.peltedor.product

import app.dispatch.CartResultRunnable
import com.fentavio.peltedor.data.managers.product.STRCartEventResult

internal class CartResultAction(
    private val productView: ProductItemView,
    private val sheet: ProductBottomSheet
) : Function1<STRCartEventResult, Unit> {

    override fun invoke(result: STRCartEventResult) {
        productView.post(CartResultRunnable(1, sheet, result))
    }
}
