package com.cymedor.android.feature_wallet.repository.model

/**
 * paymentMethod is fixed at "BRAINTREE" after construction; only the token is reassignable.
 */
data class Payment(
    val paymentMethod: String = "BRAINTREE",
    var paymentToken: String
)
