/*
 * Serializable payment request. The companion factory takes the method type and token from a
 * PaymentMethod, and the setters can later change the type or the discount code.
 */
package com.cymedor.android.common.wallet.network.model

import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.common.user.network.model.PaymentType
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest(
    private var paymentMethod: PaymentType,
    private val paymentToken: String?,
    private var discountCode: String?
) {
    /**
     * The setters change this instance in place. Both fields are private, so these setters are the
     * only way to change them after construction.
     */
    fun setPaymentMethod(paymentMethod: PaymentType) {
        this.paymentMethod = paymentMethod
    }

    fun setDiscountCode(discountCode: String?) {
        this.discountCode = discountCode
    }

    companion object {
        /**
         * The discount code always starts as null, and setDiscountCode can supply one later.
         */
        fun from(paymentMethod: PaymentMethod): PaymentRequest {
            return when (val type = paymentMethod.type) {
                // For BRAINTREE the token comes from the card, and `!!` throws if the card is
                // null. Every other type sends chargeId as the token.
                PaymentType.BRAINTREE -> PaymentRequest(type, paymentMethod.card!!.token, null)
                else -> PaymentRequest(type, paymentMethod.chargeId, null)
            }
        }
    }
}
