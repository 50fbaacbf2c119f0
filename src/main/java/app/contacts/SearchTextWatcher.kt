/*
 * Sends each completed edit of the search box to the contact picker's view model as the new filter
 * string. The before-change and during-change callbacks do nothing.
 */
package app.contacts

import android.text.Editable
import android.text.TextWatcher
import com.cymedor.android.features.contactPicker.ContactPickerActivity

class SearchTextWatcher(val activity: ContactPickerActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.queueFilterString(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NOP
    }
}
