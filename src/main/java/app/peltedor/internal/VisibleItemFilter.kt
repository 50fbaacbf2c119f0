/*
 * Predicate that accepts product request data only when its isHidden flag is false, with a shared
 * companion instance.
 */
package app.peltedor.internal

import com.fentavio.peltedor.data.ProductRequestData

internal class VisibleItemFilter : (ProductRequestData) -> Boolean {
    override fun invoke(data: ProductRequestData): Boolean = !data.isHidden

    companion object {
        val instance = VisibleItemFilter()
    }
}
