/*
 * Hosts the base selection step. It starts a base fetch and collects the recipient state and the
 * flow state from the view model. Backend errors are shown as toasts, and the whole screen is
 * rendered through CtaType.Button with AddressFormFieldsContent as its body. Continue is enabled
 * by canContinueBaseSelection, and the secondary text is dropped while editing.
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
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Selection point for the destination base.
 */
@Composable
fun BaseSelection(
    viewModel: RecipientViewModel,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // System back dismisses the flow; onBack is handed only to BaseSelectionAction.
    BackHandler { onDismiss() }

    // --- VIEWMODEL ---
    LaunchedEffect(Unit) {
        // The Unit key makes the fetch run once when the screen enters composition, not on every
        // recomposition.
        viewModel.fetchBases()
    }
    val newRecipientState by viewModel.getNewRecipientState().collectAsState()
    val uiState by viewModel.flowState.collectAsState()

    // --- SNACKBAR STATE ---
    val formState = remember { SnackbarHostState() }

    // --- BACKEND ERROR HANDLING ---
    val context = LocalContext.current
    // Keyed on uiState.error, so the effect restarts each time the error value changes. It shows
    // what consumeError returns, and a null result shows nothing.
    LaunchedEffect(uiState.error) {
        val error = viewModel.consumeError()
        if (error != null) {
            Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
        }
    }

    // --- RENDER ---
    CtaType.Button(
        isLoading = uiState.isLoading,
        headerText = stringResource(R.string.where_is_your_letter_going),
        footerText = stringResource(R.string.continue_text),
        onClick = BaseSelectionAction(viewModel, onBack),
        secondaryText = if (newRecipientState.isEditing) null else stringResource(R.string.dont_see),
        onCancel = onCancel,
        onDismiss = onDismiss,
        isNavigationEnabled = newRecipientState.canContinueBaseSelection,
        screenFormState = formState,
        isScrollable = false,
        content = AddressFormFieldsContent(viewModel, newRecipientState),
    )
}
