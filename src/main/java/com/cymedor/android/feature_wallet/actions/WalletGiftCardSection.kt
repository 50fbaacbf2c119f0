package com.cymedor.android.feature_wallet.actions

/**
 * Only two sections exist; a when over this enum must cover both.
 */
internal enum class WalletGiftCardSection {
    MyGiftCards,
    SentGiftCards,
}
