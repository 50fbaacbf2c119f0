/*
 * Models one gift card so it can be serialized to and from JSON and passed between Android
 * components as a Parcelable.
 */
package com.cymedor.android.common.wallet.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field except imageUrl is nullable.
 */
@Serializable
@Parcelize
data class WalletGiftCard(
    val imageUrl: String,
    val remainingBalance: Double?,
    val from: String?,
    val giftCardNumber: String?,
    val pin: String?,
    val barcodeImageUrl: String?,
) : Parcelable
