/*
 * Mutable gift card purchase state, serializable with kotlinx.serialization and parcelable through
 * Parcelize so instances can be passed between Android components.
 */
package com.cymedor.android.common.wallet.network.model

import android.os.Parcelable
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The fee and amount default to 0.0, and the other fields default to null.
 */
@Serializable
@Parcelize
data class GiftCardPurchaseData(
    var selectedGiftCard: GiftCardPurchaseOption? = null,
    var recipientEmail: String? = null,
    var selectedGiftCardFees: Double = 0.00,
    var selectedGiftCardAmount: Double = 0.00,
    var selfPurchase: Boolean? = null,
) : Parcelable
