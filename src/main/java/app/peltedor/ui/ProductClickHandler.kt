package app.peltedor.ui

import com.fentavio.peltedor.data.ActionSource
import com.fentavio.peltedor.data.managers.product.STRProductItem

// Forwards a clicked user action, with its URL and products, to the layer's listener.
internal class ProductClickHandler(private val layer: StoryLayer2) : Function3<ActionSource, String?, List<STRProductItem>?, Unit> {
    /**
     * No-op when no listener is set. url and products may be null and are passed on as received.
     */
    override fun invoke(
        associatedProductSource: ActionSource,
        url: String?,
        products: List<STRProductItem>?
    ) = layer.onUserActionClicked?.invoke(associatedProductSource, url, products) ?: Unit
}
