package app.profile.coroutines

import android.content.Intent
import app.profile.events.ProfileEvent
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.features.accountdeletion.AccountDeleteActivity
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import io.intercom.android.sdk.Intercom

/**
 * Consumes the view model's action channel, dismissing the loading dialog and
 * reacting to each action as it arrives.
 */
suspend fun ProfileSettingsFragment.consumeEventChannel() {
    // This suspends until the channel closes. Unlike consumeEach, the loop leaves the channel open
    // when the view's scope cancels it, so the next view's loop receives the later events.
    for (event in viewModel.actionChannel) {
        loadingDialog.dismiss()
        when(event) {
            ProfileEvent.FetchFailed -> {
                val fetchFailureMessage = getString(R.string.account_deletion_info_fetch_failure_msg)
                val snackbar = CymedorSnackbar.createWarning(
                    requireView(),
                    fetchFailureMessage
                )
                // A null snackbar shows nothing.
                snackbar?.show()
            }
            is ProfileEvent.Error -> CymedorSnackbar.createWarning(requireView(), getString(R.string.generic_error))?.show()
            // This skips only the current event, and the loop continues.
            ProfileEvent.Empty -> continue
            ProfileEvent.IntercomRequested -> Intercom.client().present()
            is ProfileEvent.NavigateToAccountDeletion -> startActivity(Intent(requireContext(), AccountDeleteActivity::class.java))
            ProfileEvent.DeleteUserData -> viewModel.deleteUserData()
            ProfileEvent.Idle -> continue
            is ProfileEvent.ShowRetry -> {
                val errorMessage = event.message
                val actionButtonText = getString(R.string.action_retry)
                val snackbar = CymedorSnackbar.create(
                    requireView(),
                    errorMessage,
                    0,
                    {
                        // Only an explicit false fetches the hash first; a null user or a true
                        // flag presents Intercom at once.
                        if (CurrentUser.getCurrent()?.hasIntercomHash == false) viewModel.getIntercomHash()
                        else Intercom.client().present()
                    },
                    actionButtonText,
                    CymedorSnackbar.Style.WARNING,
                )
                snackbar?.show()
            }
        }
    }
}
