/*
 * Switches the picker activity between its contact list layout and its empty state view: true
 * shows only the empty state, false shows only the list.
 */
package addressbook.ui

import android.view.View
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

class VisibilityObserver(
    private val activity: DeviceContactPickerWithAddressActivity,
) :
    (Boolean) -> Unit {
    override fun invoke(shouldHide: Boolean) {
        if (shouldHide) {
            activity.nonEmptyContactsLayout.visibility = View.GONE
            activity.emptyStateView.visibility = View.VISIBLE
        } else {
            activity.emptyStateView.visibility = View.GONE
            activity.nonEmptyContactsLayout.visibility = View.VISIBLE
        }
    }
}
