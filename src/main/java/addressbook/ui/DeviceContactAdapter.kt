/*
 * Shows DeviceContact items as recycler rows with initials and a name, and swaps in a selection
 * indicator for the initials when an item is selected. onCreateViewHolder inflates the row layout
 * and wraps it in the nested holder, which looks up its subviews once. onBindViewHolder then fills
 * a holder from the base class's items at the given position and sends row taps to the
 * ContactPickerActivity. The nested interface only declares a callback shape for contact clicks.
 */
package addressbook.ui

import app.injection.RecyclerAdapterBase
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.data.model.addressbook.DeviceContact
import com.cymedor.android.features.contactPicker.ContactPickerActivity

class DeviceContactAdapter(
    private val activity: ContactPickerActivity,
) : RecyclerAdapterBase<DeviceContact>() {
    /*------------------------------------------------------------------------*
    |                       Adapter                                           |
    *------------------------------------------------------------------------*/

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_item_device_contact, parent, false)
        return DeviceContactViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder builds every holder as DeviceContactViewHolder
        // whatever the viewType; a holder of any other class would throw ClassCastException here.
        val deviceContactViewHolder = holder as DeviceContactViewHolder
        val item = items[position]

        val selectedIndicator = deviceContactViewHolder.selectedIndicator

        // The listener is set again on every bind, replacing the one captured for the holder's
        // previous item, so a recycled row reports the contact it now shows.
        deviceContactViewHolder.entryContainer.setOnClickListener {
            activity.onContactClicked(item)
        }

        val initialsView = deviceContactViewHolder.initialsView
        initialsView.text = item.initials
        deviceContactViewHolder.nameView.text = item.displayName

        // Both branches set both views because recycled holders keep the visibility from their
        // last item; a row reused from a selected contact would otherwise keep showing the
        // indicator.
        if (item.selected) {
            initialsView.visibility = View.GONE
            selectedIndicator.visibility = View.VISIBLE
        } else {
            selectedIndicator.visibility = View.GONE
            initialsView.visibility = View.VISIBLE
        }
    }

    /*------------------------------------------------------------------------*
    |                       Interface                                         |
    *------------------------------------------------------------------------*/

    interface OnContactClickListener {
        fun onContactClicked(contact: DeviceContact)
    }

    /*------------------------------------------------------------------------*
    |                       View Holder                                       |
    *------------------------------------------------------------------------*/

    class DeviceContactViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The lookups run once per holder, not on every bind.
         */
        val entryContainer: ViewGroup = view.findViewById(R.id.ll_device_contact_entry)
        val selectedIndicator: ImageView = view.findViewById(R.id.iv_selected_indicator)
        val initialsView: TextView = view.findViewById(R.id.tv_device_contact_initials)
        val nameView: TextView = view.findViewById(R.id.tv_device_contact_name)
    }
}
