package app.peltedor.layer

import app.peltedor.ui.PeltedorAdLayerView

// Passes the received index for the given PeltedorAdLayerView on to LayerManager.
internal class ItemIndexUpdateAction(
    private val layer: LayerManager,
    private val item: PeltedorAdLayerView,
) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        // toInt() truncates a fractional index, so 2.7 becomes 2.
        layer.updateItemIndex(item, index.toInt(), true)
    }
}
