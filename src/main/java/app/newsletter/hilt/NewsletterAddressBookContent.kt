/*
 * Adapts the address book screen to the newsletter flow. The caller supplies the contact
 * callbacks, and this class adds the activity's navigation provider and event logger and a view
 * model obtained through Hilt.
 */
package app.newsletter.hilt

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.newsletter.NewsletterActivity
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow
import com.cymedor.android.features.elrador.addressbook.AddressBookScreen
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel

class NewsletterAddressBookContent(private val activity: NewsletterActivity) {
    @Composable
    operator fun invoke(
        addContact: (AddressBookContact) -> Unit,
        onClose: () -> Unit,
        contactLabel: @Composable (AddressBookContact) -> String?
    ) {
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so it is
        // kept across recomposition and shared with other composables under the same owner.
        val vm: AddressBookViewModel = hiltViewModel()

        AddressBookScreen(
            vm,
            activity.cymedorNavigationProvider,
            AddressBookFlow.NEWSLETTER,
            activity.eventLogger,
            addContact,
            onClose,
            contactLabel
        )
    }
}
