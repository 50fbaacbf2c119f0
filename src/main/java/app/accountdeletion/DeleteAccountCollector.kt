/*
 * Reacts to each state the view model emits for an account deletion request. Pending states do
 * nothing; a success logs an analytics event and restarts the app at its main screen; an error
 * logs a different event and shows the error text. collectDeleteAccountState suspends the caller
 * until the flow completes or the coroutine is cancelled, so it must be run from a coroutine.
 */
package app.accountdeletion

import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.navigation.NavController

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender

import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.features.accountdeletion.AccountDeleteViewModel
import com.cymedor.android.features.startup.MainActivity

class DeleteAccountCollector(
    val viewModel: AccountDeleteViewModel,
    val eventLogger: FirebaseEventSender,
    val appContext: Context,
    val navController: NavController
) {
    suspend fun collectDeleteAccountState() {
        viewModel.deleteAccountState.collect { requestStatus ->
            when (requestStatus) {
                is NetRequestStatus.Pending -> Unit
                is NetRequestStatus.Success -> {
                    eventLogger.logEvent(
                        EventRequest(
                            event = AnalyticsEvent.ContentEvent("delete_account_end")
                        )
                    )

                    // The back stack entry is popped first, and then the relaunch replaces the
                    // rest of what was open.
                    navController.popBackStack()
                    // Relaunch the main activity in a fresh task
                    appContext.startActivity(Intent(appContext, MainActivity::class.java).apply {
                        // NEW_TASK is required because appContext is not an Activity context.
                        // Paired with CLEAR_TASK, it empties the existing task before MainActivity
                        // starts, so back cannot reach earlier screens.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    })
                }

                is NetRequestStatus.Error -> {
                    eventLogger.logEvent(
                        EventRequest(
                            event = AnalyticsEvent.ContentEvent("delete_account_error")
                        )
                    )

                    // LENGTH_LONG keeps the error text on screen for the platform's longer
                    // duration.
                    Toast.makeText(appContext, requestStatus.error.message, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
}
