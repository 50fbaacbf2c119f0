/*
 * Keeps its own list of gift card options and shows each provider's name in a row. Tapping a row
 * turns that option's denominations into dollar labels and opens a ListDialog of them. The dialog
 * gets a PurchaseOptionSelectedListener built from the fragment and that option. The fragment must
 * be set before taps do anything; while it is null, a tap returns without a dialog.
 */
package app.purchase.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.ListDialog
import app.giftcard.ui.GiftCardOptionsFragment
import app.giftcard.ui.PurchaseOptionSelectedListener
import com.cymedor.android.R
import com.cymedor.android.common.letter.model.GiftCardPurchaseOption

/**
 * The gift card options of GiftCardOptionsFragment, one row per provider. A row opens the list of
 * its amounts; the pick goes to the fragment through PurchaseOptionSelectedListener.
 */
class GiftCardOptionAdapter : RecyclerView.Adapter<GiftCardOptionAdapter.OptionViewHolder>() {
    var fragment: GiftCardOptionsFragment? = null
    /**
     * setItems copies the options into this list, so later changes to the caller's list show only
     * after setItems is called again.
     */
    private val items = ArrayList<GiftCardPurchaseOption>()

    fun clear() {
        items.clear()
        // No finer change is known here, so every row is redrawn.
        notifyDataSetChanged()
    }

    fun setItems(options: List<GiftCardPurchaseOption>) {
        items.clear()
        items.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_gift_card_option, parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = items[position]
        holder.provider.text = option.provider
        // The listener is set again on each bind and captures that position's option, so a
        // recycled row opens the amounts of the provider it now shows.
        holder.itemView.setOnClickListener { view ->
            val owner = fragment ?: return@setOnClickListener
            // Amounts are whole dollars, so 25 reads "$25".
            val amounts = option.denominations.map { "$$it" }
            ListDialog(view.context, option.provider, amounts, PurchaseOptionSelectedListener(owner, option)).show()
        }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val provider: TextView = view.findViewById(R.id.tv_gift_card_provider)
    }
}
