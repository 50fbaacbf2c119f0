/*
 * Drives the recipient name step from two view model flows. The new-recipient state supplies the
 * typed names and the pending event, and flowState supplies loading and error. Effects consume
 * one-shot events and errors, turning contact events into navigation callbacks and errors into
 * warning snackbars. Titles are fetched once, when the screen first enters composition.
 */
package app.onboarding.recipient

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.checkout.ShippingOrRecipientAction
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.designsystem.lib.compose.components.CymedorSnackBar
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import app.ui8.CymedorSnackbarVisuals

@Composable
public fun EditHomeScreen(
    viewModel: RecipientViewModel,
    onNeedHelp: () -> Unit,
    onBack: () -> Unit,
    onContactSelected: (AddressBookContact) -> Unit,
    helperText: String?
) {
    // Reading value here makes the screen recompose on every new state emission.
    val stateFlowCollector = viewModel.getNewRecipientState().collectAsState().value
    val modalState = viewModel.flowState.collectAsState().value
    val screenState = remember<SnackbarHostState> { SnackbarHostState() }
    // Keyed on Unit, so it runs on first composition only and never on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchTitles()
    }
    // Keyed on the state's event field, so each new event value restarts this effect, which then
    // takes the pending event from the view model.
    LaunchedEffect(stateFlowCollector.event) {
        val consumedEvent = viewModel.consumeEvent()
        // A support squad's update carries no contact: the screen closes.
        if (consumedEvent is RecipientViewModel.Event.ContactUpdated) {
            consumedEvent.contact?.let(onContactSelected) ?: onBack()
        }
        // A created contact is always forwarded, since its contact is passed straight to a
        // callback that takes a non-null AddressBookContact.
        if (consumedEvent is RecipientViewModel.Event.ContactCreate) {
            onContactSelected(consumedEvent.contact)
        }
    }
    // Reruns when the error changes; a non-null consumed error is shown as a warning snackbar.
    // Consuming the error changes this effect's key, so the snackbar is shown apart from it.
    val scope = rememberCoroutineScope()
    LaunchedEffect(modalState.error) {
        val consumedError = viewModel.consumeError()
        if (consumedError != null) {
            scope.launch { screenState.showSnackbar(CymedorSnackbarVisuals(consumedError.message, CymedorSnackBar.Type.Warning)) }
        }
    }
    // The primary action is visible only when both names are non-blank; for example, first "Ann"
    // with last " " hides it. The help action is remembered against the state and the view model,
    // so it is rebuilt whenever the state value changes.
    return ComposerField(
        isLoading = modalState.isLoading,
        headline = stringResource(R.string.who_are_you_writing_to),
        helperText = helperText,
        primaryActionText = null,
        primaryActionVisible = (!stateFlowCollector.firstName.isBlank()) && !stateFlowCollector.lastName.isBlank(),
        onPrimaryClick = {},
        screenState = screenState,
        onCloseClick = onBack,
        onBackClick = onBack,
        onHelpClick = remember(stateFlowCollector, viewModel) { ShippingOrRecipientAction(1, stateFlowCollector, viewModel) },
        backgroundImage = true,
        scrollable = true,
        topContent = { AddressReviewSection(stateFlowCollector, viewModel, onNeedHelp) }
    )
}
