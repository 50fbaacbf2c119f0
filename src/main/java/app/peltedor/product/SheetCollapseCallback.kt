/*
 * When the behavior's e0 equals STATE_HIDDEN, it removes the sheet from its parent. It then runs
 * onBuyNowSuccess if buyNowState is WithSuccess, and resume otherwise.
 */
package app.peltedor.product

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetCollapseCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>,
    private val sheet: ProductBottomSheet
) : BottomSheetBehavior.c_2() {

    override fun b(view: View) {}

    override fun c(newState: Int, view: View) {
        if (behavior.e0 == BottomSheetBehavior.STATE_HIDDEN) {
            // If the sheet has no ViewGroup parent, the as? gives null and removal is skipped, but
            // one of the two callbacks still runs.
            val parent = sheet.parent as? ViewGroup
            parent?.removeView(sheet)
            if (sheet.buyNowState == BuyNowState.WithSuccess) {
                sheet.onBuyNowSuccess.invoke()
            } else {
                sheet.resume.invoke()
            }
        }
    }
}
