/*
 * Result of a gift card options download: either the purchase options that were loaded, or a
 * failure message.
 */
package com.cymedor.android.features.digitalwallet.giftcarddesign.giftcardoptions

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption

sealed class DownloadState {

	data class GiftCardDownloadSuccess(
		val giftCardOptions: List<GiftCardPurchaseOption>
	): DownloadState()

	data class GiftCardDownloadFailed(
		val msg: String
	): DownloadState()
}
