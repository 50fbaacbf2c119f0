/*
 * Wraps closing the payment method screen as a no-argument callback.
 */
package com.cymedor.android.feature_payment.ui

class FinishAction(private val activity: PaymentMethodSelectActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
