package app.wallet2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChooseContactRowBinding
import app.common.DismissHandler
import app.core.ErrorReporter
import app.ui.modifiers.ArrayUtils
import app.views.ViewLookup
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.ChooseFromContactsFragment
import java.util.ArrayList

/**
 * Elements are untyped here. Each one is cast to AddressBookContact at bind time, so any other
 * element type throws ClassCastException there.
 */
class ContactListAdapter(val contacts: ArrayList<*>, val fragment: ChooseFromContactsFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).apply {
            (contacts[position] as AddressBookContact).run {
                binding.name.text = fullName
                binding.location.text = DismissHandler.toText(ArrayUtils.join(arrayOf(address.city, address.state)))
                // This guard keeps firstName[0] and lastName[0] from throwing on an empty name.
                // Initials are written only when both names have at least one character.
                if (firstName.length > 0 && lastName.length > 0)
                    binding.initials.text = "${firstName[0]}${lastName[0]}"
                binding.connected.visibility =
                    if (connected) View.VISIBLE else View.GONE
                // The listener captures the position as it was at bind time, not the holder's
                // current adapter position.
                binding.root.setOnClickListener(SelectContactClickListener(this@ContactListAdapter, position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.choose_from_contact_row, null, false).run {
            // Tracks which view was not found, for the error message
            var missingId = R.id.connected
            val connected = ViewLookup.findChildViewById(R.id.connected, this) as ImageView?
            if (connected != null) {
                // missingId moves on only after the previous view is found, so the report names
                // the first view that is absent.
                missingId = R.id.initials
                val initials = ViewLookup.findChildViewById(R.id.initials, this) as TextView?
                if (initials != null) {
                    missingId = R.id.location
                    val location = ViewLookup.findChildViewById(R.id.location, this) as TextView?
                    if (location != null) {
                        missingId = R.id.name
                        val name = ViewLookup.findChildViewById(R.id.name, this) as TextView?
                        if (name != null) {
                            val binding = ChooseContactRowBinding(this as ConstraintLayout, connected, initials, location, name)
                            return ContactViewHolder(binding)
                        }
                    }
                }
            }
            ErrorReporter.report("Missing required view with ID: " + resources.getResourceName(missingId))
            // null!! always throws NullPointerException, so a row missing any view fails creation
            // after the report instead of returning a holder.
            return null!!
        }
    }
}
