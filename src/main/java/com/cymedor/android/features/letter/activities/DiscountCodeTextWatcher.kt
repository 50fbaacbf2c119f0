/*
 * Puts the discount-code controls of the bundle checkout activity back into an editable, unapplied
 * state after every edit, and voids the view model's discount code once the field is emptied.
 */
package com.cymedor.android.features.letter.activities

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class DiscountCodeTextWatcher(private val activity: BundleCheckoutActivity) : TextWatcher {
    /**
     * Both hooks before the text changes are left empty; all the work happens after the edit is
     * applied.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        activity.checkoutViews.apply {
            applyLabel.visibility = View.VISIBLE
            clearLabel.visibility = View.GONE

            discountInput.error = null
            discountInput.startIconDrawable = null
            applyButton.isEnabled = true
            discountView.apply {
                isEnabled = true
                visibility = View.VISIBLE
            }
        }
        // A null Editable turns into the text "null", so only an empty field voids the discount
        // code.
        if (p0.toString().isEmpty()) {
            activity.viewModel.voidDiscountCode()
        }
    }
}
