/*
 * Renders the account deletion screen: a banner with a back action over the deletion body, a long
 * toast whenever the account info request is in an error state, and loading dots emitted after the
 * Scaffold while isLoading is true.
 */
package app.accountdeletion

import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isError
import com.cymedor.android.common.user.network.model.UserAccountInfo
import app.ui8.LoadingDots
import app.ui8.ThemedComponents

@Composable
fun AccountDeleteContent(
    onCancel: () -> Unit,
    onConfirmDeletion: () -> Unit,
    isLoading: Boolean,
    accountInfoState: NetRequestStatus<UserAccountInfo>
) {
    val context = LocalContext.current
    // Remembered across recompositions, starts false, and is handed to DeleteAccountContent, which
    // can read and change it.
    val showDeleteAccount =
        remember {
            mutableStateOf(false)
        }

    // This check runs as an effect keyed on the state, so the toast appears once each time the state
    // becomes an error.
    LaunchedEffect(accountInfoState) {
        if (accountInfoState.isError()) {
            // The cast relies on isError() having just returned true for this same state.
            Toast.makeText(
                context,
                (accountInfoState as NetRequestStatus.Error).error.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    Scaffold(
        topBar = {
            ThemedComponents.Banner(text = "Delete Account", onBack = onCancel)
        },
        content = {
            DeleteAccountContent(
                userInfoState = accountInfoState,
                onConfirmDeletion = onConfirmDeletion,
                onCancel = onCancel,
                showDeleteAccount = showDeleteAccount
            )
        }
    )

    // Emitted alongside the Scaffold rather than instead of it, so the screen stays composed while
    // loading.
    if (isLoading) {
        LoadingDots(true)
    }
}
