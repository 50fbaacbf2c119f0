package app.peltedor.layer

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Forwards a user action click to the layer's onUserActionClicked callback.
internal class UserActionClickForwarder(
    private val layer: LayerManager
) : Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    override fun invoke(action: ActionSource, text: String?, products: List<STRProductItem>?) {
        // Dropped silently when onUserActionClicked is null; all three arguments are forwarded as
        // received.
        layer.onUserActionClicked?.invoke(action, text, products)
    }
}
