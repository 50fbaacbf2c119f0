package app.peltedor.layer

import app.peltedor.ui.CartLayerView

// Detaches the CartLayerView from LayerManager using the default options.
internal class ItemRebindAction(
    private val layer: LayerManager,
    private val item: CartLayerView,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the default detach options, unlike ItemRefreshAction, which passes true.
        layer.detach(item)
    }
}
