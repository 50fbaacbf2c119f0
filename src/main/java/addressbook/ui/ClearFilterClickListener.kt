/*
 * Empties the picker activity's filter text field whenever the attached view is clicked; the
 * clicked view itself is ignored.
 */
package addressbook.ui

import android.view.View
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity

class ClearFilterClickListener(
    private val activity: DeviceContactPickerWithAddressActivity,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        activity.filterTextField.setText("")
    }
}
