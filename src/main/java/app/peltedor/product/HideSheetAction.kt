/*
 * Sets the sheet's loading view to GONE; BuyNowAction passes it to hideWith.
 */
package app.peltedor.product

import android.view.View

internal class HideSheetAction(
    private val sheet: ProductBottomSheet
) : Function0<Unit> {

    override fun invoke() {
        loadingViewOf(sheet).visibility = View.GONE
    }
}
