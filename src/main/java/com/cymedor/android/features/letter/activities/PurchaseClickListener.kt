/*
 * On each purchase click, the digital-wallet flow buys a gift card through the view model; every
 * other origination buys the bundle.
 */
package com.cymedor.android.features.letter.activities

import android.view.View
import com.cymedor.android.data.enums.sealed.FlowOrigination

internal class PurchaseClickListener(
    private val activity: BundleCheckoutActivity
) : View.OnClickListener {

    override fun onClick(p0: View) {
        when (activity.flowOrigination) {
            FlowOrigination.DigitalWallet -> activity.viewModel.purchaseGiftCard()
            else -> activity.viewModel.purchaseBundle()
        }
    }
}
