/*
 * Serializable response that getRecentPaymentMethod turns into a PaymentMethod, preferring a
 * present card over the method name.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RecentPaymentMethodResponse(val braintreeCard: BraintreeCard?, val paymentMethod: String?) {
    fun getRecentPaymentMethod(): PaymentMethod? {
        if (braintreeCard != null) {
            return PaymentMethod.withCard(braintreeCard)
        }

        // Only the two known names map to a method; null or any other string gives null.
        return when (paymentMethod) {
            null -> null
            "GOOGLEPAY" -> PaymentMethod.withGooglePay(null)
            "PAYPAL" -> PaymentMethod.withPayPal(null)
            else -> null
        }
    }
}
