/*
 * Names the two gift card sections, MyGiftCards and SentGiftCards.
 */
package com.cymedor.android.feature_wallet.actions

enum class WalletGiftCardSection {
    MyGiftCards,
    SentGiftCards,
}
