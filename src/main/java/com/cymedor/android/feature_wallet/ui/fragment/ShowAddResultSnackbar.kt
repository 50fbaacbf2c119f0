/*
 * Handles only the Error message on the add-gift-card screen. It shows a warning snackbar and then
 * consumes the message. Any other value, including null, is left pending and not consumed here.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import androidx.compose.ui.platform.ComposeView
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel
import androidx.compose.runtime.State

// Shows a failed gift card addition as a warning and marks the message as consumed.
fun showAddResultSnackbar(
    root: ComposeView,
    fragment: AddGiftCardFragment,
    state: State<MyWalletScreenViewModel.UiState>,
) {
    when (val msg = state.value.transientMessage) {
        is MyWalletScreenViewModel.TransientMessage.Error -> {
            // A null error text falls back to the default failure string.
            val message = msg.message ?: fragment.getString(R.string.gift_card_addition_failure_default_msg)
            // If createWarning returns null, no snackbar is shown, but the message is still
            // consumed on the next line.
            CymedorSnackbar.createWarning(root, message)?.show()
            fragment.viewModel.consumeTransientMessage()
        }
        else -> Unit
    }
}
