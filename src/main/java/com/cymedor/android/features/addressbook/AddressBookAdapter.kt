/*
 * Shows address book contacts in a RecyclerView list. Each row is inflated from one layout and
 * filled from the contact at its position. A tap on the row calls the owning activity's
 * onContactClick. The contact's selected flag decides which of two indicator icons shows, so a row
 * reflects a selection change only once it is bound again.
 */
package com.cymedor.android.features.addressbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.injection.RecyclerAdapterBase
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact

class AddressBookAdapter(
	val activity: DeviceContactPickerWithAddressActivity
): RecyclerAdapterBase<AddressBookContact>() {

	class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		val entryContainer: ViewGroup = itemView.findViewById(R.id.ll_device_contact_entry)
		val initialsView: TextView = itemView.findViewById(R.id.tv_device_contact_initials)
		val nameView: TextView = itemView.findViewById(R.id.tv_device_contact_name)
		val locationView: TextView = itemView.findViewById(R.id.tv_device_contact_location)
		val unselectedIndicator: ImageView = itemView.findViewById(R.id.iv_unselected_indicator)
		val selectedIndicator: ImageView = itemView.findViewById(R.id.iv_selected_indicator)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return RowViewHolder(
			LayoutInflater
				.from(parent.context)
				.inflate(R.layout.row_item_device_contact_with_address, parent, false)
		)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder builds a RowViewHolder for every view type.
		val rowHolder = holder as RowViewHolder
		val contact = items[position]

		val unselectedIndicator: ImageView = rowHolder.unselectedIndicator
		val selectedIndicator: ImageView = rowHolder.selectedIndicator

		// The listener is replaced on every bind, so a recycled row reports the contact it now
		// shows and not the one it showed before.
		rowHolder.entryContainer.setOnClickListener { activity.onContactClick(contact) }
		rowHolder.initialsView.text = contact.getInitials()
		rowHolder.nameView.text = contact.getFirstNameLastName()
		rowHolder.locationView.text = contact.cityState

		// Both branches set both icons, because a recycled row may still carry the visibility left
		// by the other state.
		when (contact.selected) {
			true -> {
				unselectedIndicator.visibility = View.GONE
				selectedIndicator.visibility = View.VISIBLE
			}
			false -> {
				selectedIndicator.visibility = View.GONE
				unselectedIndicator.visibility = View.VISIBLE
			}
		}

	}

	interface ContactClickListener {

		fun onContactClick(contact: AddressBookContact)

	}

}
