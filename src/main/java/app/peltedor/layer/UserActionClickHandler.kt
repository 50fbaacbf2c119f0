/*
 * Adapts a LayerManager to a three-argument function so click events reach its current handler.
 */
package app.peltedor.layer

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Propagates user action click events up to the host.
internal class UserActionClickHandler(private val layer: LayerManager) :
    Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    override fun invoke(action: ActionSource, text: String?, products: List<STRProductItem>?) {
        // Read at call time; a null handler drops the click silently.
        layer.onUserActionClicked?.invoke(action, text, products)
    }
}
