/*
 * Serializable, parcelable payment record pairing a PaymentType with either a Braintree card or a
 * charge id. The companion factories build one record per type and set the field that type does
 * not use to null.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PaymentMethod(
    val type: PaymentType,
    val card: BraintreeCard?,
    var chargeId: String?
) : Parcelable {
    companion object {
        /**
         * Card payments start with a null chargeId. Because chargeId is a var, it can be assigned
         * later.
         */
        fun withCard(card: BraintreeCard?): PaymentMethod = PaymentMethod(
            type = PaymentType.BRAINTREE,
            card = card,
            chargeId = null
        )

        fun withPayPal(chargeId: String?): PaymentMethod = PaymentMethod(
            type = PaymentType.PAYPAL,
            card = null,
            chargeId = chargeId
        )

        fun withGooglePay(chargeId: String?): PaymentMethod = PaymentMethod(
            type = PaymentType.GOOGLEPAY,
            card = null,
            chargeId = chargeId
        )
    }
}
