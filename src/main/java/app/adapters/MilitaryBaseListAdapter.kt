/*
 * Shows one flat list that mixes branch header rows and base rows, built from base locations by
 * MilitaryBaseOrBranch.from. getItemViewType maps each item to 0 for a branch or 1 for a base.
 * onCreateViewHolder inflates the matching row layout, and onBindViewHolder works out the type
 * again from the position before it casts the holder. Taps on base rows go to the activity field,
 * which has to be set before holders are created, because each BaseViewHolder keeps the listener
 * it was built with.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.injection.RecyclerAdapterBase
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import com.cymedor.android.data.model.MilitaryBaseOrBranch
import com.cymedor.android.features.form.BaseListActivity
import timber.log.Timber

class MilitaryBaseListAdapter():RecyclerAdapterBase<MilitaryBaseOrBranch>(){

    /**
     * Each BaseViewHolder copies this at creation, so a later change does not reach holders that
     * already exist; while it is null, taps on base rows do nothing.
     */
    var activity: BaseListActivity? = null

    /**
     * Example: an item with isTypeBranch true maps to 0 (header layout), and one with false maps
     * to 1 (base layout).
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isTypeBranch.not()) {
            1
        } else {
            0
        }
    }

    /** Shows the bases grouped by branch, each group under its branch's header row. */
    fun updateLocations(bases: List<MilitaryBaseLocation>) = setItems(MilitaryBaseOrBranch.from(bases))

    class BranchViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        internal val branchNameView: TextView = itemView.findViewById(R.id.item_branch_name)
    }

    /**
     * base is replaced on every bind, so the click handler reads the item the row shows now.
     */
    class BaseViewHolder(itemView: View, internal val listener: BaseClickListener?):
        RecyclerView.ViewHolder(itemView) {
        var base: MilitaryBaseLocation? = null
        internal val nameView: TextView = itemView.findViewById(R.id.item_base_name)
        internal val cardView: CardView = itemView.findViewById(R.id.item_base_card)
    }

    interface BaseClickListener {
        fun onBaseClick(base: MilitaryBaseLocation?)
    }

    /**
     * viewType values mirror getItemViewType; any other value is logged and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                val itemView: View = layoutInflater.inflate(R.layout.row_item_base_branch, parent, false)
                return BranchViewHolder(itemView)
            }
            1 -> {
                val itemView: View = layoutInflater.inflate(R.layout.row_item_base_location, parent, false)
                return BaseViewHolder(itemView, activity )
            }
            else -> {
                Timber.e("MilitaryBaseListAdapter got a viewType that was not TYPE_HEADER or TYPE_ITEM")
                throw IllegalStateException("MilitaryBaseListAdapter got a viewType that was not TYPE_HEADER or TYPE_ITEM")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out from the same item getItemViewType used, so the cast matches the
        // holder that onCreateViewHolder made for it.
        when (getItemViewType(position)) {
            0 -> {
                val branchHolder: BranchViewHolder = holder as BranchViewHolder
                val branch: MilitaryBranch? = items[position].branch
                // With a null branch, the text is not touched at all.
                if (branch != null) {
                    branchHolder.branchNameView.text = branch.getDisplayName()
                }
            }
            1 -> {
                val baseHolder: BaseViewHolder = holder as BaseViewHolder
                val base: MilitaryBaseLocation? = items[position].base
                // With a null base, neither the text, the stored base nor the click handler is
                // changed.
                if (base != null) {
                    baseHolder.base = base
                    val baseName = base.name
                    val baseState = base.state
                    // Example: name "A" and state "B" give "A, B".
                    val locationName = "$baseName, $baseState"
                    baseHolder.nameView.text = locationName
                    // The click goes to the holder's listener with the holder's base.
                    baseHolder.cardView.setOnClickListener { baseHolder.listener?.onBaseClick(baseHolder.base) }
                }
            }
        }
    }
}
