/*
 * Serializable request pairing payment details with gift card details; both fields are required
 * and have no defaults.
 */
package com.cymedor.android.common.wallet.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardPurchaseRequest(
    val payment: PaymentRequest,
    val giftcard: GiftCardRequest,
)
