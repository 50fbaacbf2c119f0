/*
 * Shows the pending transient message on the wallet screen: a success snackbar for GiftCardAdded,
 * or a warning for Error. Any non-null message is then consumed, so it is not shown again on a
 * later call.
 */
package com.cymedor.android.feature_wallet.ui.fragment

import androidx.compose.ui.platform.ComposeView
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel
import androidx.compose.runtime.State

// Shows the result of a gift card addition and marks any pending message as consumed.
fun showWalletResultSnackbar(
    root: ComposeView,
    fragment: MyWalletFragment,
    state: State<MyWalletScreenViewModel.UiState>,
) {
    when (val msg = state.value.transientMessage) {
        MyWalletScreenViewModel.TransientMessage.GiftCardAdded -> {
            val text = fragment.getString(R.string.gift_card_addition_success_msg)
            CymedorSnackbar.create(root, text, Snackbar.LENGTH_SHORT, null, null, CymedorSnackbar.Style.SUCCESS)?.show()
        }
        is MyWalletScreenViewModel.TransientMessage.Error -> {
            // A null error text falls back to the default failure string.
            val message = msg.message ?: fragment.getString(R.string.gift_card_addition_failure_default_msg)
            CymedorSnackbar.createWarning(root, message)?.show()
        }
        null -> Unit
    }
    // Reads the state again and consumes any non-null message, including one whose snackbar came
    // back null and was never shown.
    if (state.value.transientMessage != null) fragment.viewModel.consumeTransientMessage()
}
