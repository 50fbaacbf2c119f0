/*
 * Returns each group item's sortKey, typed as Any?.
 */
package peltedor.nudge

import com.fentavio.peltedor.data.PeltedorGroupItem

internal object SortKeySelector : (PeltedorGroupItem) -> Any? {

    override fun invoke(item: PeltedorGroupItem): Any? {
        return item.sortKey
    }
}
