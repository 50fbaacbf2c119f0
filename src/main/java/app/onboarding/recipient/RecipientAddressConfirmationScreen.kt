/*
 * Feeds the new recipient's name and completed address into AddressConfirmationScreen and maps the
 * view model's contact events to the caller's selection callback. Confirming runs
 * RecipientActionCallback with action 0, which calls createAddressBookContact, and the effect
 * forwards the resulting event.
 */
package app.onboarding.recipient

import app.profile.form.UserAddressInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

@Composable
public fun RecipientAddressConfirmationScreen(
    viewModel: RecipientViewModel,
    onAddressSelected: (AddressBookContact) -> Unit,
    onBack: () -> Unit,
    onNeedHelp: () -> Unit
) {
    val contact = viewModel.getNewRecipientState().collectAsState().value
    val flowState = viewModel.flowState.collectAsState().value
    val completedAddress = contact.completedAddress
    // Restarts whenever the state's event changes. A ContactUpdated without a contact is ignored
    // here, whereas the edit screen backs out in that case.
    LaunchedEffect(contact.event) {
        when (val event = viewModel.consumeEvent()) {
            is RecipientViewModel.Event.ContactCreate -> onAddressSelected(event.contact)
            is RecipientViewModel.Event.ContactUpdated -> event.contact?.let(onAddressSelected)
            null -> Unit
        }
    }
    // Edit returns through onBack, and the close action leads to onNeedHelp.
    AddressConfirmationScreen(
        isLoading = flowState.isLoading,
        addressInfo = listOf(
            UserAddressInfo(
                contact.displayName(),
                completedAddress.line1,
                completedAddress.line2,
                completedAddress.cityStateZip
            )
        ),
        onNext = remember(viewModel) { RecipientActionCallback(viewModel, 0) },
        onEdit = onBack,
        onAddressSelected = onNeedHelp
    )
}
