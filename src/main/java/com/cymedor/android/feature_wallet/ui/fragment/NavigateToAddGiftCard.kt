/*
 * Callback that navigates from the wallet fragment through add_gift_card_action without arguments.
 * NavController throws if the current destination cannot resolve that action.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import androidx.navigation.fragment.findNavController
import com.cymedor.android.R

class NavigateToAddGiftCard(private val fragment: MyWalletFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.add_gift_card_action, null)
    }
}
