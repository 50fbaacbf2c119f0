/*
 * A suspending wrapper that returns whatever the view model's recent payment method fetch returns.
 */
package com.cymedor.android.features.letter.viewmodels

class RecentPaymentMethodFetch(
    private val model: LetterReviewViewModel,
) {
    suspend fun invokeSuspend() =
        model.fetchRecentPaymentMethod()
}
