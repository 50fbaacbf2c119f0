/*
 * Shows BundleLineItem values in a RecyclerView, one row each with a description and a price.
 * ListAdapter diffs each submitted list with Diff and rebinds only rows that changed. Each holder
 * finds its two TextViews once when created, so binding only sets text.
 */
package app.purchase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.core_library.model.BundleLineItem

/** The checkout's line items (the bundle, savings, promotion, tax and total), one row each. */
class BundleLineItemAdapter : ListAdapter<BundleLineItem, BundleLineItemAdapter.LineItemHolder>(Diff) {

    class LineItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: TextView = view.findViewById(R.id.tv_line_item_description)
        val price: TextView = view.findViewById(R.id.tv_line_item_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LineItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_item_line_item, parent, false))

    override fun onBindViewHolder(holder: LineItemHolder, position: Int) {
        val item = getItem(position)
        holder.description.text = item.description
        holder.price.text = item.price
    }

    private object Diff : DiffUtil.ItemCallback<BundleLineItem>() {
        /**
         * Both checks use equals, so an item whose fields change counts as a different item,
         * removed and inserted, rather than a row updated in place.
         */
        override fun areItemsTheSame(oldItem: BundleLineItem, newItem: BundleLineItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: BundleLineItem, newItem: BundleLineItem) = oldItem == newItem
    }
}
