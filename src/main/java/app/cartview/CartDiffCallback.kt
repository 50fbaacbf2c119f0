/*
 * Tells DiffUtil how an old and a new list of nullable cart items compare: rows are matched with
 * areItemsTheSame, and only matched pairs are then checked with areContentsTheSame.
 */
package app.cartview

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.managers.product.STRCartItem

internal class CartDiffCallback(
    private val oldItems: List<STRCartItem?>,
    private val newItems: List<STRCartItem?>,
    private val callback: BaseCartAdapter
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size
    /**
     * Rows match only when the two entries are equal by ==, so two nulls match and a null never
     * matches a non-null entry.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old == new
    }

    /**
     * A null entry on either side, or a null item in the old entry, yields false; otherwise
     * isContentSame must hold and quantity, totalPrice and oldTotalPrice must all be equal, so a
     * row with quantity 2 in both lists but a new totalPrice gives false.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        with(callback as CartAdapter) {
            return oldItem != null
                    && oldItem.item?.isContentSame(newItem?.item) == true
                    && newItem != null
                    && oldItem.quantity == newItem.quantity
                    && oldItem.totalPrice == newItem.totalPrice
                    && oldItem.oldTotalPrice == newItem.oldTotalPrice
        }
    }
}
