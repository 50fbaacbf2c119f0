package app.ui.modifiers

import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection

object WalletGiftCardSectionSwitchMap {
    // Maps each section's ordinal to its branch number
    @JvmField
    val switchMap: IntArray = IntArray(WalletGiftCardSection.values().size).also {
        // Any section not assigned here keeps the array's default of 0.
        it[WalletGiftCardSection.MyGiftCards.ordinal] = 1
        it[WalletGiftCardSection.SentGiftCards.ordinal] = 2
    }
}
