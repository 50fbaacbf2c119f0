/*
 * Serializable container for a list of gift card value entries.
 */
package com.cymedor.android.feature_wallet.repository.model

import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    val values: List<GiftCardValues>,
)
