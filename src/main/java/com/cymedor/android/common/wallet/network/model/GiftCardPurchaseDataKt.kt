/*
 * Declares a string constant that Java callers reach through the GiftCardPurchaseDataKt class.
 */
@file:JvmName("GiftCardPurchaseDataKt")

package com.cymedor.android.common.wallet.network.model

const val GIFT_CARD_PURCHASE_DATA = "GIFT_CARD_PURCHASE_DATA"
