package app.peltedor.layer

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Notifies onUserActionClicked with (action, text, products). Same shape as UserActionClickAction.
internal class UserActionClickNotifier(private val layer: LayerManager) :
    Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    override fun invoke(action: ActionSource, text: String?, products: List<STRProductItem>?) {
        // Does nothing when onUserActionClicked is null; text and products are forwarded
        // unchanged, including null.
        layer.onUserActionClicked?.invoke(action, text, products)
    }
}
