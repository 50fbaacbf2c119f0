/*
 * Suspends while it reads recipient-detail results from the view model's channel one at a time,
 * until the channel is closed. consumeEach also cancels the channel if collection is cancelled or
 * throws.
 */
package recipient.details

import app.wallet.BranchAvailabilityFetchResult
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity
import kotlinx.coroutines.channels.consumeEach

class RecipientDetailsCollector(private val activity : RecipientDetailsActivity) {
    suspend fun collect() {
        // Each result closes the loading dialog; the branches the exchanges serve stay selectable.
        activity.viewModel.recipientDetailsChannel.consumeEach { result ->
            activity.loadingDialog.dismiss()
            // On success, each radio's enabled state is set from its flag, so a later result can
            // disable a branch again. A failure shows its message as a warning snackbar on the
            // root view, if one is created.
            when (result) {
                is BranchAvailabilityFetchResult.BranchAvailabilityFetchSuccess -> with(activity.binding) {
                    val availability = result.recipientBranchAvailability
                    firstRadio.isEnabled = availability.aafes
                    secondRadio.isEnabled = availability.mcx
                    thirdRadio.isEnabled = availability.nex
                }
                is BranchAvailabilityFetchResult.BranchAvailabilityFetchFailure ->
                    CymedorSnackbar.createWarning(activity.binding.root, result.msg)?.show()
            }
        }
    }
}
