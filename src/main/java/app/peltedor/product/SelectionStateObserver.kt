/*
 * Delegate starting at SelectionState.Default that passes every assigned state, even one equal to
 * the old state, to applySelectionState for the product view.
 */
package app.peltedor.product

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SelectionStateObserver(
    private val productView: ProductItemView
) : ObservableProperty<SelectionState>(SelectionState.Default) {

    override fun afterChange(property: KProperty<*>, oldValue: SelectionState, newValue: SelectionState) {
        applySelectionState(productView, newValue)
    }
}
