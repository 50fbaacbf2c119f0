/*
 * Serializable gift card purchase request built from a GiftCardPurchaseData, carrying the amount
 * as text, the sponsor, the recipient email and the self-purchase flag.
 */
package com.cymedor.android.common.wallet.network.model

import kotlinx.serialization.Serializable

@Serializable
data class GiftCardRequest(
    val value: String,
    val sponsor: String,
    val spendingUsersEmail: String?,
    val selfPurchase: Boolean?
) {
    companion object {
        /**
         * The amount goes in through a string template, so a null amount would arrive as the text
         * "null". A missing selected card gives an empty sponsor instead of failing.
         */
        fun getFromGiftCardPurchaseData(giftCardPurchaseData: GiftCardPurchaseData): GiftCardRequest {
            return GiftCardRequest(
                "${giftCardPurchaseData.selectedGiftCardAmount}",
                giftCardPurchaseData.selectedGiftCard?.sponsor ?: "",
                giftCardPurchaseData.recipientEmail,
                giftCardPurchaseData.selfPurchase
            )
        }
    }
}
