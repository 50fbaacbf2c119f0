/*
 * Builds the wallet screen from the fragment's view model. The UI state is collected with
 * lifecycle awareness and turned into a WalletState. A snackbar effect runs again when the
 * transient message changes. The callbacks are remembered so MyWalletScreen gets the same
 * instances across recompositions.
 */
package newsletter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.wallet3.MyWalletScreen
import app.wallet3.WalletState
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.ui.fragment.GiftCardSectionHandler
import com.cymedor.android.feature_wallet.ui.fragment.MyWalletFragment
import com.cymedor.android.feature_wallet.ui.fragment.NavigateToAddGiftCard
import com.cymedor.android.feature_wallet.ui.fragment.NavigateToBalanceDetail
import com.cymedor.android.feature_wallet.ui.fragment.showWalletResultSnackbar

/**
 * The wallet screen for [fragment]: its view model's state, a snackbar for each new message, and
 * the callbacks, each remembered for its own instance.
 */
@Composable
fun WalletContent(fragment: MyWalletFragment, composeView: ComposeView) {
    val viewModel = fragment.viewModel
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Restarts only when the message value changes. It receives the State, so it reads the latest
    // value.
    LaunchedEffect(uiState.value.transientMessage) { showWalletResultSnackbar(composeView, fragment, uiState) }
    // Rebuilt on each recomposition from the current cards and loading flag.
    val walletState = WalletState(uiState.value.myGiftCards, uiState.value.sentGiftCards, uiState.value.isLoading)
    // Keyed on the view model or fragment, each callback is made again only when its owner
    // changes.
    val onLoadGiftCards = remember(viewModel) { GiftCardSectionHandler(viewModel) }
    val onAddGiftCard = remember(fragment) { NavigateToAddGiftCard(fragment) }
    val onOpenBalanceDetail = remember(fragment) { NavigateToBalanceDetail(fragment) }
    // Opens the buy-gift-card destination through the fragment's NavController.
    val onBuyGiftCard = remember(fragment) { { fragment.findNavController().navigate(R.id.buy_gift_card); Unit } }
    MyWalletScreen(walletState, onLoadGiftCards, onAddGiftCard, onOpenBalanceDetail, onBuyGiftCard)
}
