/*
 * Screen for entering a recipient address by hand, with RecipientFormScreen as its body. Errors
 * are handled as in base selection, collecting flowState and showing consumeError's message as a
 * toast. On confirm, confirmManualAddress gets a callback that takes the next view-model event and
 * passes the contact to onSelect only when that event is a ContactCreate. Any other event, or
 * none, does nothing.
 */
package app.onboarding.recipient

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Screen for entering a recipient address by hand.
 */
@Composable
fun ManualEntryScreen(
    viewModel: RecipientViewModel,
    onSelect: (AddressBookContact) -> Unit,
    onBack: () -> Unit
) {
    // Both system back and the screen's dismiss action go to onBack.
    BackHandler { onBack() }

    //VIEWMODEL
    val uiState by viewModel.flowState.collectAsState()
    // Remembered so the same snackbar host survives recomposition; it is passed on as
    // screenFormState.
    val state = remember { SnackbarHostState() }
    val newRecipientState by viewModel.getNewRecipientState().collectAsState()
    // BACKEND ERROR HANDLING
    val context = LocalContext.current
    // Restarts whenever uiState.error changes. A null from consumeError shows no toast.
    LaunchedEffect(uiState.error) {
        val error = viewModel.consumeError()
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    // Cancel is an empty action here and no secondary text is shown. Confirm is enabled only by
    // canContinueManualScreen.
    CtaType.Button(
        isLoading = uiState.isLoading,
        headerText = stringResource(R.string.manual_entry_enter_address),
        footerText = stringResource(R.string.manual_entry_confirm_address),
        onClick = {
            // The created contact goes to onSelect once it is saved.
            viewModel.confirmManualAddress {
                (viewModel.consumeEvent() as? RecipientViewModel.Event.ContactCreate)?.let { onSelect(it.contact) }
            }
        },
        isNavigationEnabled = newRecipientState.canContinueManualScreen,
        secondaryText = null,
        onCancel = {},
        onDismiss = onBack,
        isScrollable = false,
        content = RecipientFormScreen(viewModel, newRecipientState),
        screenFormState = state
    )
}
