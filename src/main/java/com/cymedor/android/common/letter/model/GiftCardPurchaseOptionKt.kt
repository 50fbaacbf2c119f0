/*
 * Holds a single top-level string key for gift card purchase data.
 */
package com.cymedor.android.common.letter.model

const val GIFT_CARD_PURCHASE_DATA = "GIFT_CARD_PURCHASE_DATA"
