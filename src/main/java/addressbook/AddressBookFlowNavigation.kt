package addressbook

import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.analytics2.FirebaseEventSender
import app.attribution.AppNavigator
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookScreen
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel
import com.cymedor.android.features.letter.activities.LetterRecipientActivity

/**
 * The address book graph of a flow that picks a contact: its list, where tapping a contact hands
 * it on and back leaves the graph. The screen asks for the contacts permission itself.
 */
object AddressBookFlowNavigation {
    fun show(
        navigation: NavGraphBuilder,
        navigationState: LetterRecipientActivity.AddressBookNavigator,
        viewModel: AddressBookViewModel,
        eventLogger: FirebaseEventSender,
        flow: AddressBookFlow,
        onMissingContactPermission: () -> Unit,
        onContactClicked: (AddressBookContact) -> Unit,
    ) {
        navigation.composable("address_book_navigation") {
            // The application is the app's navigator.
            val appNavigator = LocalContext.current.applicationContext as AppNavigator
            AddressBookScreen(viewModel, appNavigator, flow, eventLogger, onContactClicked, navigationState::onBack)
        }
    }
}
