/*
 * Holds a LayerManager and, when invoked, hands all three click arguments to the handler stored on
 * it at that moment.
 */
package app.peltedor.layer

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Relays (ActionSource, text, products) to onUserActionClicked without transformation.
internal class UserActionClickRelay(
    private val layer: LayerManager
) : Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    override fun invoke(action: ActionSource, text: String?, products: List<STRProductItem>?) {
        // Null handler: nothing happens, no error.
        layer.onUserActionClicked?.invoke(action, text, products)
    }
}
