/*
 * Callback that opens the balance detail destination, passing the tapped card in a Bundle under
 * the key "wallet_gift_card".
 */
package com.cymedor.android.feature_wallet.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.WalletGiftCard
import java.io.Serializable

class NavigateToBalanceDetail(private val fragment: MyWalletFragment) : (WalletGiftCard) -> Unit {
    override fun invoke(card: WalletGiftCard) {
        val navController = fragment.findNavController()
        // The card is passed either as a Parcelable or as a Serializable argument.
        val bundle = Bundle()
        // The check is made on the class, not on the card instance, so the same branch is taken on
        // every call. Parcelable is preferred if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(WalletGiftCard::class.java)) {
            bundle.putParcelable("wallet_gift_card", card)
        } else {
            if (!Serializable::class.java.isAssignableFrom(WalletGiftCard::class.java)) {
                // If the class is neither Parcelable nor Serializable, this throws before any
                // navigation happens.
                throw UnsupportedOperationException(
                    WalletGiftCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("wallet_gift_card", card as Serializable)
        }
        // The bundle supplies the destination's arguments; the key must match the argument name
        // the destination reads.
        navController.navigate(
            R.id.balance_detail_action,
            bundle,
        )
    }
}
