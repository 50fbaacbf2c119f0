/*
 * Wraps a reload of the payment methods as a no-argument function, so it can be passed as a plain
 * callback.
 */
package com.cymedor.android.feature_payment.ui

import com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel

class FetchPaymentMethodsAction(private val paymentMethodsViewModel: PaymentMethodsViewModel) : () -> Unit {
    override fun invoke() {
        paymentMethodsViewModel.fetchPaymentMethods()
    }
}
