package app.fragment

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.wallet3.ActionButton
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardBalanceDetailFragment

/** The balance detail of the fragment's card under the app's theme; back pops it. */
@Composable
fun GiftCardBalanceDetailContent(fragment: GiftCardBalanceDetailFragment) {
    AppTheme(false) {
        val card = fragment.detailViewModel.walletGiftCard
        val onBack = remember(fragment) { { fragment.findNavController().popBackStack(); Unit } }
        ActionButton(card.pin, card.barcodeImageUrl, onBack)
    }
}
