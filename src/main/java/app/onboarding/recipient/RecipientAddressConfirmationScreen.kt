package app.onboarding.recipient

import app.profile.form.UserAddressInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import stateflow.collectState

@Composable
public fun RecipientAddressConfirmationScreen(
    viewModel: RecipientViewModel,
    onAddressSelected: (AddressBookContact) -> Unit,
    onBack: () -> Unit,
    onNeedHelp: () -> Unit
) {
    val contact = collectState(viewModel.newRecipientState).value
    val flowState = collectState(viewModel.flowState).value
    val completedAddress = contact.completedAddress
    // Reruns whenever contact.event changes; ContactCreate and ContactUpdated both pass their
    // contact to onAddressSelected, and a null event does nothing.
    LaunchedEffect(contact.event) {
        when (val event = viewModel.consumeEvent()) {
            is RecipientViewModel.Event.ContactCreate -> onAddressSelected(event.contact)
            is RecipientViewModel.Event.ContactUpdated -> onAddressSelected(event.contact)
            null -> Unit
        }
    }
    // Confirm's callback is remembered per viewModel and uses action 0, so it calls
    // createAddressBookContact.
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
