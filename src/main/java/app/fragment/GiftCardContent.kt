package app.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import app.wallet3.GiftCardOverviewSurface
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardFragment

/**
 * The gift card overview with its three callbacks, each remembered per fragment: back, the wallet
 * (go_to_manage_gift_cards) and sending a gift card with a letter, which goes back as well (the
 * compiled GiftCardContent hands the send button the back press of LetterReviewTrigger's case 3).
 */
@Composable
fun GiftCardContent(fragment: GiftCardFragment) {
    val onBack = remember(fragment) { { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() } }
    val onNavigateToGiftCardWallet = remember(fragment) {
        { fragment.findNavController().navigate(R.id.go_to_manage_gift_cards, null) }
    }
    GiftCardOverviewSurface(onBack, onNavigateToGiftCardWallet, onBack)
}
