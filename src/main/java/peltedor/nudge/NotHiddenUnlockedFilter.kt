/*
 * Predicate keeping group items that are both not hidden and unlocked.
 */
package peltedor.nudge

import com.fentavio.peltedor.data.PeltedorGroupItem

internal object NotHiddenUnlockedFilter : (PeltedorGroupItem) -> Boolean {

    override fun invoke(item: PeltedorGroupItem): Boolean {
        return !item.hidden && item.unlocked
    }
}
