package app.fragment

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.wallet3.CardForm
import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment
import com.cymedor.android.feature_wallet.ui.fragment.showAddResultSnackbar

/** The add-gift-card screen of [fragment] under the app's theme; [root] hosts its snackbars. */
@Composable
fun AddGiftCardHost(fragment: AddGiftCardFragment, root: ComposeView) {
    AppTheme(false) { AddGiftCardBody(fragment, root) }
}

/**
 * Collects the wallet's state, shows a failed addition through a launched effect and renders the
 * card form; a card added, or cancel, goes back to the wallet.
 */
@Composable
fun AddGiftCardBody(fragment: AddGiftCardFragment, composeView: ComposeView) {
    val viewModel = fragment.viewModel
    val state = viewModel.uiState.collectAsState()
    LaunchedEffect(state.value.transientMessage) { showAddResultSnackbar(composeView, fragment, state) }
    val onSubmit = remember(fragment) {
        { number: String, pin: String ->
            viewModel.addGiftCard(number, pin) { fragment.findNavController().popBackStack(); Unit }
        }
    }
    val onBack = remember(fragment) { { fragment.findNavController().popBackStack(); Unit } }
    CardForm(onSubmit, onBack, Modifier, state.value.isLoading)
}
