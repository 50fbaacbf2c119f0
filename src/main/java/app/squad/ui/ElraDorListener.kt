package app.squad.ui

import androidx.compose.runtime.Composable
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.elrador.data.models.ElraDorDetail

/**
 * What the squads screens ask of the activity that hosts SquadsFragment: the address book to pick
 * a squad's supportee from, editing that contact, the letter bundles to buy, and the letter route
 * for a letter from the squad.
 */
interface ElraDorListener {
    @Composable
    fun ElraDorContent(onAddContact: (AddressBookContact) -> Unit, onClose: () -> Unit)

    fun editContact(contact: AddressBookContact, elraDorDetail: ElraDorDetail)

    @Composable
    fun BundleChoicesContent(onClose: () -> Unit, openDashboard: () -> Unit)

    /** Opens the letter route at the draft's message step. */
    fun openLetterDrafts()
}
