/*
 * Serializable request body carrying the Braintree payment nonce used to add a card.
 */
package com.cymedor.android.common.user.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCardRequest(
    private val brainTreePaymentNonce: String,
)
