/*
 * Maps a recent-payment response to a PaymentMethod, preferring the card over the method code.
 */
package com.cymedor.android.data.remote.response

import com.cymedor.android.model.PaymentMethod

data class RecentPaymentMethodResponse(
    val braintreeCard: CardJson?,
    val paymentMethod: String?
) {

    fun getRecentPaymentMethod(): PaymentMethod? {
        // A null card or getCard result falls through to the code; a null or unrecognised code
        // gives null.
        return braintreeCard?.getCard()?.let {
            PaymentMethod.withCard(it)
        } ?: when (paymentMethod ?: return null) {
            "GOOGLEPAY" -> PaymentMethod.withGooglePay(null)
            "PAYPAL" -> PaymentMethod.withPayPal(null)
            else -> null
        }
    }
}
