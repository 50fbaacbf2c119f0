/*
 * DiffUtil callback that compares two lists of nullable j0_2 entries. Items are matched by the
 * value of c(), and their contents are compared by the field a.
 */
package app.peltedor.internal

import androidx.recyclerview.widget.DiffUtil
import com.fentavio.peltedor.data.j0_2

internal class StoryDiffCallback(
    private val oldItems: List<j0_2?>,
    private val newItems: List<j0_2?>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two null entries count as the same item, since both sides yield null.
        return oldItems[oldItemPosition]?.c() == newItems[newItemPosition]?.c()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A null entry yields null here, so it matches any entry whose a is also null.
        val oldContent = oldItems[oldItemPosition]?.a
        val newContent = newItems[newItemPosition]?.a
        return oldContent == newContent
    }
}
