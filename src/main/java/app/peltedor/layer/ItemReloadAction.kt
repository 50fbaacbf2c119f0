package app.peltedor.layer

import app.peltedor.ui.ImageLayerView

// Detaches the ImageLayerView from LayerManager using the default options.
internal class ItemReloadAction(
    private val layer: LayerManager,
    private val item: ImageLayerView,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the default detach options, unlike ItemRefreshAction.
        layer.detach(item)
    }
}
