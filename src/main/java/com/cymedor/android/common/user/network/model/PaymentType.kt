/*
 * Serializable, parcelable enum of the three payment kinds that PaymentMethod's factories set.
 */
package com.cymedor.android.common.user.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class PaymentType : Parcelable {
    BRAINTREE,
    PAYPAL,
    GOOGLEPAY
}
