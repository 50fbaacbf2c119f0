/*
 * Orders group items by sortKey with compareValues, which puts a null key before any non-null one.
 */
package peltedor.nudge

import com.fentavio.peltedor.data.PeltedorGroupItem

internal class SortKeyComparator<T> : Comparator<PeltedorGroupItem> {

    override fun compare(a: PeltedorGroupItem, b: PeltedorGroupItem): Int {
        return compareValues(a.sortKey, b.sortKey)
    }
}
