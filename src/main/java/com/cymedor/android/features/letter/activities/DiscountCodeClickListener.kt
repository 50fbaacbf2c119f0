/*
 * Each click sends the discount field's text to the view model with spaces and control characters
 * trimmed from both ends; a null text is passed on as null.
 */
package com.cymedor.android.features.letter.activities

import android.view.View

internal class DiscountCodeClickListener(
    private val activity: BundleCheckoutActivity
) : View.OnClickListener {

    override fun onClick(p0: View) {
        activity.viewModel.setDiscountCode(
            activity.letterBundleCheckoutBinding.discountCode.text?.toString()?.trim { it <= ' ' }
        )
    }
}
