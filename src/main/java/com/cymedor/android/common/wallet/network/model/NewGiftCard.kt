/*
 * Serializable data for a new gift card: number, PIN and claim code, each optional and null by
 * default.
 */
package com.cymedor.android.common.wallet.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NewGiftCard(
    val giftCardNumber: String? = null,
    val pin: String? = null,
    val claimCode: String? = null,
)
