/*
 * A suspending wrapper that returns whatever the view model's payment method fetch returns.
 */
package com.cymedor.android.features.letter.viewmodels

class PaymentMethodsFetch(
    private val model: LetterReviewViewModel,
) {
    suspend fun invokeSuspend() =
        model.fetchPaymentMethods()
}
