/*
 * Turns each Resource state of the contact list into UI. Loading shows the activity's loading
 * dialog. An error stops the dialog and shows a warning snackbar on the recycler view. Success
 * stops the dialog and replaces the adapter contents. A resource with none of these flags changes
 * nothing.
 */
package addressbook.ui

import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

class DeviceContactsResourceObserver(
    private val activity: DeviceContactPickerWithAddressActivity,
) :
    (Resource<List<AddressBookContact>>) -> Unit {
    override fun invoke(resource: Resource<List<AddressBookContact>>) {
        if (resource.isLoading) {
            activity.loadingDialog.show()
        } else if (resource.isError) {
            activity.stopLoadingDialog()

            CymedorSnackbar
                .createWarning(
                    activity.recyclerView,
                    resource.message.orEmpty(),
                )?.show()
        } else if (resource.isSuccess) {
            activity.stopLoadingDialog()

            // Null success data leaves the current list untouched.
            resource.data?.let {
                activity.contactAdapter.apply {
                    clear()
                    addAll(it)
                }
            }
        }
    }
}
