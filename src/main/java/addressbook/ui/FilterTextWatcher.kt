/*
 * Passes every change of the filter text to the activity's view model and logs one contact_search
 * analytics event per search. The shared searchTracked flag records whether that event was already
 * sent. Emptying the field resets the flag, so the next non-blank input logs again.
 */
package addressbook.ui

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import android.text.Editable
import android.text.TextWatcher
import com.cymedor.android.features.addressbook.DeviceContactPickerWithAddressActivity
import kotlin.jvm.internal.Ref

class FilterTextWatcher(
    private val searchTracked: Ref.BooleanRef,
    private val activity: DeviceContactPickerWithAddressActivity,
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // nothing to do
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // nothing to do
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null && editable.length == 0) {
            searchTracked.element = false
        } else if (editable != null && !editable.isBlank() && !searchTracked.element) {
            searchTracked.element = true
            activity.eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("contact_search")))
        }

        // This runs for every change, including clearing, so the view model also receives the
        // empty string.
        activity.viewModel.queueFilterString(editable.toString())
    }
}
