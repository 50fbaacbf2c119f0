/*
 * Sets the sheet's loading view to VISIBLE, the counterpart of HideSheetAction.
 */
package app.peltedor.product

import android.view.View

internal class ShowSheetAction(
    private val sheet: ProductBottomSheet
) : Function0<Unit> {

    override fun invoke() {
        loadingViewOf(sheet).visibility = View.VISIBLE
    }
}
