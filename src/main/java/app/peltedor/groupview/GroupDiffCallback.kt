/*
 * Tells DiffUtil how two lists of group items differ: two entries are the same item when their
 * id() values match, and have the same content when their contentKey values match.
 */
package app.peltedor.groupview

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.verticalfeed.group.ReelsGroupRecyclerView.PeltedorGroupAdapter

internal class GroupDiffCallback(
    private val oldItems: List<PeltedorGroupItem?>,
    private val newItems: List<PeltedorGroupItem?>,
    adapter: PeltedorGroupAdapter
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Two null entries, or a null entry and an item whose id() is null, count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]?.id() == newItems[newItemPosition]?.id()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]?.contentKey == newItems[newItemPosition]?.contentKey
}
