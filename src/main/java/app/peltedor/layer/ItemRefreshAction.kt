package app.peltedor.layer

import app.peltedor.ui.PollResultLayerView

// Detaches the PollResultLayerView from LayerManager with the flag set to true.
internal class ItemRefreshAction(
    private val layer: LayerManager,
    private val item: PollResultLayerView,
) : Function0<Unit> {
    override fun invoke() {
        // Passes true explicitly; the other detach actions use the default.
        layer.detach(item, true)
    }
}
