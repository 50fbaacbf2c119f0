/*
 * Handles a buy-now tap. It clears the selection state, then sends the sheet's product and
 * quantity to onBuyNowClick with callbacks that post back through the product view. If the loading
 * view is visible, it passes HideSheetAction to hideWith.
 */
package app.peltedor.product

import android.view.View

internal class BuyNowAction(
    private val productView: ProductItemView,
    private val sheet: ProductBottomSheet
) : Function0<Unit> {

    override fun invoke() {
        selectionViewOf(sheet).setSelectionState(false)
        val cartAdd = CartAddCallback(productView, sheet)
        val cartResult = CartResultAction(productView, sheet)
        // With no product, onBuyNowClick is skipped, but the loading-view check below still runs.
        sheet.product?.let { prod ->
            sheet.onBuyNowClick.invoke(prod, quantityProductOf(sheet).quantity, cartAdd, cartResult)
        }
        if (loadingViewOf(sheet).visibility == View.VISIBLE) {
            hideWith(sheet, HideSheetAction(sheet))
        }
    }
}
