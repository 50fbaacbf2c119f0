/*
 * Serializable payment part of an order; paymentMethod has a fixed default, so callers supply only
 * the token.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val paymentMethod: String = "BRAINTREE",
    var paymentToken: String
)
