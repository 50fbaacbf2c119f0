/*
 * Delegate for a quantity starting at 1. After every assignment, it writes the number into the
 * quantity label and then calls updateQuantity with it and true.
 */
package app.peltedor.product

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class QuantityObserver(
    private val productView: ProductItemView
) : ObservableProperty<Int>(1) {

    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        val newQty = newValue
        quantityLabelOf(productView).text = newQty.toString()
        productView.updateQuantity(newQty, true)
    }
}
