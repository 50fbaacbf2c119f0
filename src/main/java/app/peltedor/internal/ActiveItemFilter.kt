/*
 * Predicate that keeps product request data whose isHidden flag is false, with one shared instance
 * in the companion.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.ProductRequestData

internal class ActiveItemFilter : (ProductRequestData) -> Boolean {
    override fun invoke(data: ProductRequestData): Boolean = !data.isHidden

    companion object {
        val instance = ActiveItemFilter()
    }
}
