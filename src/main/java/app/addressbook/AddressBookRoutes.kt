/*
 * Registers the address book screen as one destination in a host's navigation graph. The screen's
 * navigator comes from the repository passed in. Selecting a contact and closing the screen are
 * passed on to the caller's callbacks.
 */
package app.addressbook

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics2.FirebaseEventSender
import app.attribution.DocumentRepository
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.addressbook.navigation.AddressBookNavigator
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookScreen
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel

/**
 * The address book as a destination of a host's navigation graph, at AddressBookNavigator's
 * AddressBook path.
 */
internal object AddressBookRoutes {
    fun register(
        builder: NavGraphBuilder,
        deps: DocumentRepository,
        viewModel: AddressBookViewModel,
        eventLogger: FirebaseEventSender,
        flow: AddressBookFlow,
        onClose: () -> Unit,
        onContactSelected: ((AddressBookContact) -> Unit)?,
    ) {
        // Every time this destination is composed, it uses the view model given to register, so
        // the screen shares that view model's state with the caller.
        builder.composable(AddressBookNavigator.Screen.AddressBook.path) {
            // A null onContactSelected becomes an empty lambda, so tapping a contact then does
            // nothing.
            AddressBookScreen(
                viewModel = viewModel,
                cymedorNavigationProvider = deps.navigator,
                flowType = flow,
                eventLogger = eventLogger,
                addContact = onContactSelected ?: {},
                onClose = onClose,
            )
        }
    }
}
