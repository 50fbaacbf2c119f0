/*
 * Replaces the picker activity's adapter contents with each contact list it receives, clearing
 * first so entries from an earlier list never linger.
 */
package addressbook.ui

import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

class ContactListUpdater(
    private val activity: DeviceContactPickerWithAddressActivity,
) :
    (List<AddressBookContact>) -> Unit {
    override fun invoke(contacts: List<AddressBookContact>) {
        activity.contactAdapter.apply {
            clear()
            addAll(contacts)
        }
    }
}
