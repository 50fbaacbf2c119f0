/*
 * Predicate keeping only group items whose hidden flag is false.
 */
package peltedor.nudge

import com.fentavio.peltedor.data.PeltedorGroupItem

internal object NotHiddenFilter : (PeltedorGroupItem) -> Boolean {

    override fun invoke(item: PeltedorGroupItem): Boolean {
        return !item.hidden
    }
}
