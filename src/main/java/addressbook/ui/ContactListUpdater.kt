package addressbook.ui

import com.cymedor.android.data.model.addressbook.DeviceContact
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

class ContactListUpdater(
    private val activity: DeviceContactPickerWithAddressActivity,
) :
    (List<DeviceContact>) -> Unit {
    /**
     * Clearing before addAll replaces the contents, so repeated updates never duplicate rows.
     */
    override fun invoke(contacts: List<DeviceContact>) {
        activity.adapter.apply {
            clear()
            addAll(contacts)
        }
    }
}
