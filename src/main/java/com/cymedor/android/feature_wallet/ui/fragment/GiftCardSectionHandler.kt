/*
 * Adapts the wallet view model into a plain function taking a WalletGiftCardSection, so it can be
 * passed wherever a callback of that type is expected. Each call forwards the section to
 * loadGiftCards.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel

class GiftCardSectionHandler(private val viewModel: MyWalletScreenViewModel) : (WalletGiftCardSection) -> Unit {
    override fun invoke(section: WalletGiftCardSection) {
        viewModel.loadGiftCards(section)
    }
}
