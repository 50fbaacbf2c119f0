/*
 * Shows address-book contacts in a RecyclerView for ChooseFromContactsFragment. onCreateViewHolder
 * inflates a row and builds its binding by hand, checking each child view in turn.
 * onBindViewHolder fills the name, the city and state, the initials and the connected marker, then
 * attaches a click listener that carries the row position. Items in contacts are cast to
 * AddressBookContact only at bind time, so the list must hold nothing else.
 */
package app.wallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ChooseContactRowBinding
import text.formatCityState
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.ChooseFromContactsFragment
import java.util.ArrayList

class ContactListAdapter(@JvmField val contacts: ArrayList<*>, @JvmField val fragment: ChooseFromContactsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).apply {
            (contacts[position] as AddressBookContact).run {
                binding.name.text = fullName
                binding.location.text = formatCityState(listOf(address.city, address.state))
                // Initials need both names non-empty; "Ana" and "Lee" give "AL", while an empty
                // first or last name leaves the initials blank instead of showing one letter.
                if (firstName.length > 0 && lastName.length > 0)
                    binding.initials.text = "${firstName[0]}${lastName[0]}"
                else
                    binding.initials.text = ""
                binding.connected.visibility =
                    if (connected) View.VISIBLE else View.GONE
                // A new listener is made on every bind, so a recycled row always carries the
                // position it was last bound to.
                binding.root.setOnClickListener(SelectContactClickListener(this@ContactListAdapter, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.choose_from_contact_row, null, false).run {
            // Tracks which view was not found, for the error message
            var missingId = R.id.connected
            val connected = ViewBindings.findChildViewById<View>(this, R.id.connected) as ImageView?
            if (connected != null) {
                missingId = R.id.initials
                val initials = ViewBindings.findChildViewById<View>(this, R.id.initials) as TextView?
                if (initials != null) {
                    missingId = R.id.location
                    val location = ViewBindings.findChildViewById<View>(this, R.id.location) as TextView?
                    if (location != null) {
                        missingId = R.id.name
                        val name = ViewBindings.findChildViewById<View>(this, R.id.name) as TextView?
                        if (name != null) {
                            // The row root is cast to ConstraintLayout, so the layout's top view
                            // must be one or creation fails with ClassCastException.
                            val binding = ChooseContactRowBinding(this as ConstraintLayout, connected, initials, location, name)
                            return ContactViewHolder(binding)
                        }
                    }
                }
            }
            // A row missing any view fails creation, naming the first view that is absent.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }
}
